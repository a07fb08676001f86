package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the ProfileActivity subcomponent and puts its builder into the activity injector map
 * under the ProfileActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeProfileActivity {
  private CommotionActivityModule_ContributeProfileActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

  /**
   * Installs CommotionFragmentModule, so the fragments hosted by ProfileActivity get their
   * injectors from this subcomponent.
   */
  @Subcomponent(modules = CommotionFragmentModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
