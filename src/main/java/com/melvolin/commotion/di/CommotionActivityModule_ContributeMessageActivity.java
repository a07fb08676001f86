package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.message.MessageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the MessageActivity subcomponent and puts its builder into the activity injector map
 * under the MessageActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeMessageActivity {
  private CommotionActivityModule_ContributeMessageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);

  /**
   * Installs CommotionFragmentModule, so the fragments hosted by MessageActivity get their
   * injectors from this subcomponent.
   */
  @Subcomponent(modules = CommotionFragmentModule.class)
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}
  }
}
