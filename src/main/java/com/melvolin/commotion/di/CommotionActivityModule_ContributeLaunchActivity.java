package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.LaunchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the LaunchActivity subcomponent and puts its builder into the activity injector map
 * under the LaunchActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeLaunchActivity {
  private CommotionActivityModule_ContributeLaunchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LaunchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LaunchActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so LaunchActivity sees only bindings from the parent component.
   */
  @Subcomponent
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<LaunchActivity> {}
  }
}
