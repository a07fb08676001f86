package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.favorites.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Uses the support FragmentKey, so the entry goes into the androidx fragment injector map of the
 * hosting activity's subcomponent.
 */
@dagger.Module(subcomponents = CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeFavoritesFragment {
  private CommotionFragmentModule_ContributeFavoritesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own; FavoritesFragment sees only bindings from the enclosing activity
   * subcomponent and its parents.
   */
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {}
  }
}
