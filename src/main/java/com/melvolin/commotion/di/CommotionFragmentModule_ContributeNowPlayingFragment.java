/*
 * Registers an injector for NowPlayingFragment by binding the subcomponent Builder under
 * NowPlayingFragment.class in the fragment injector factory map. The subcomponent declares no
 * modules, so the fragment receives only what its parent subcomponent and the components above it
 * provide.
 */
package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.audio.NowPlayingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeNowPlayingFragment {
  private CommotionFragmentModule_ContributeNowPlayingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NowPlayingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NowPlayingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NowPlayingFragmentSubcomponent extends AndroidInjector<NowPlayingFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NowPlayingFragment> {}
  }
}
