package com.melvolin.commotion.di;

import android.content.BroadcastReceiver;

import com.melvolin.commotion.services.AlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the AlarmReceiver subcomponent and puts its builder into the broadcast receiver injector
 * map under the receiver class key.
 */
@dagger.Module(subcomponents = CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.class)
public abstract class CommotionReceiverModule_ContributeAlarmReceiver {
  private CommotionReceiverModule_ContributeAlarmReceiver() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(AlarmReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(AlarmReceiverSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so the receiver sees only bindings from the parent component.
   */
  @Subcomponent
  public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<AlarmReceiver> {}
  }
}
