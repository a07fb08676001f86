package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the SplashActivity subcomponent and puts its builder into the activity injector map
 * under the SplashActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeSplashActivity {
  private CommotionActivityModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so SplashActivity sees only bindings from the parent component.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
