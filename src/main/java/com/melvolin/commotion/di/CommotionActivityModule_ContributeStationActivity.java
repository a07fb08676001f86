package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.station.StationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the StationActivity subcomponent and puts its builder into the activity injector map
 * under the StationActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeStationActivity {
  private CommotionActivityModule_ContributeStationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(StationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StationActivitySubcomponent.Builder builder);

  /**
   * Installs CommotionFragmentModule, so the fragments hosted by StationActivity get their
   * injectors from this subcomponent.
   */
  @Subcomponent(modules = CommotionFragmentModule.class)
  public interface StationActivitySubcomponent extends AndroidInjector<StationActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<StationActivity> {}
  }
}
