package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the SubscriptionActivity subcomponent and puts its builder into the activity injector
 * map under the SubscriptionActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeSubscriptionActivity {
  private CommotionActivityModule_ContributeSubscriptionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubscriptionActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so SubscriptionActivity sees only bindings from the parent
   * component.
   */
  @Subcomponent
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {}
  }
}
