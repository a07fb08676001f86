package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.config.ConfigActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the ConfigActivity subcomponent and puts its builder into the activity injector map
 * under the ConfigActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeConfigActivity {
  private CommotionActivityModule_ContributeConfigActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ConfigActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfigActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so ConfigActivity sees only bindings from the parent component.
   */
  @Subcomponent
  public interface ConfigActivitySubcomponent extends AndroidInjector<ConfigActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ConfigActivity> {}
  }
}
