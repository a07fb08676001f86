package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.featured.FeaturedContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Uses the support FragmentKey, so the entry goes into the androidx fragment injector map of the
 * hosting activity's subcomponent.
 */
@dagger.Module(subcomponents = CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeFeaturedContentFragment {
  private CommotionFragmentModule_ContributeFeaturedContentFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FeaturedContentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FeaturedContentFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own; FeaturedContentFragment sees only bindings from the enclosing
   * activity subcomponent and its parents.
   */
  @Subcomponent
  public interface FeaturedContentFragmentSubcomponent extends AndroidInjector<FeaturedContentFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<FeaturedContentFragment> {}
  }
}
