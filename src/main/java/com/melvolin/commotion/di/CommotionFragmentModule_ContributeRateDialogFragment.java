package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.rating.RateDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Uses the support FragmentKey, so the entry goes into the androidx fragment injector map of the
 * hosting activity's subcomponent.
 */
@dagger.Module(subcomponents = CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeRateDialogFragment {
  private CommotionFragmentModule_ContributeRateDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RateDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RateDialogFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own; RateDialogFragment sees only bindings from the enclosing activity
   * subcomponent and its parents.
   */
  @Subcomponent
  public interface RateDialogFragmentSubcomponent extends AndroidInjector<RateDialogFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RateDialogFragment> {}
  }
}
