package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.chat.ChatBarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Uses the support FragmentKey, so the entry goes into the androidx fragment injector map of the
 * hosting activity's subcomponent.
 */
@dagger.Module(subcomponents = CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeChatBarFragment {
  private CommotionFragmentModule_ContributeChatBarFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChatBarFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChatBarFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own; ChatBarFragment sees only bindings from the enclosing activity
   * subcomponent and its parents.
   */
  @Subcomponent
  public interface ChatBarFragmentSubcomponent extends AndroidInjector<ChatBarFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ChatBarFragment> {}
  }
}
