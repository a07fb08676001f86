package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.stationselect.StationSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the StationSelectActivity subcomponent and puts its builder into the activity injector
 * map under the StationSelectActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeStationSelectActivity {
  private CommotionActivityModule_ContributeStationSelectActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(StationSelectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StationSelectActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so StationSelectActivity sees only bindings from the parent
   * component.
   */
  @Subcomponent
  public interface StationSelectActivitySubcomponent extends AndroidInjector<StationSelectActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<StationSelectActivity> {}
  }
}
