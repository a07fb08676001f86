package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.activity.ActivityStreamFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Uses the support FragmentKey, so the entry goes into the androidx fragment injector map of the
 * hosting activity's subcomponent.
 */
@dagger.Module(subcomponents = CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeActivityStreamFragment {
  private CommotionFragmentModule_ContributeActivityStreamFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ActivityStreamFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActivityStreamFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own; ActivityStreamFragment sees only bindings from the enclosing
   * activity subcomponent and its parents.
   */
  @Subcomponent
  public interface ActivityStreamFragmentSubcomponent extends AndroidInjector<ActivityStreamFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ActivityStreamFragment> {}
  }
}
