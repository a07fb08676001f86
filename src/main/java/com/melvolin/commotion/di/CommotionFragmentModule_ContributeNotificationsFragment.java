/*
 * Registers an injector for NotificationsFragment by binding its subcomponent Builder into the map
 * of fragment injector factories, keyed through FragmentKey by the fragment class. Because the key
 * comes from dagger.android.support, the map holds factories for androidx Fragment types, not
 * platform fragment types.
 */
package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.notifications.NotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeNotificationsFragment {
  private CommotionFragmentModule_ContributeNotificationsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotificationsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {}
  }
}
