package com.melvolin.commotion.di;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.ui.shared.ConnectAccountDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Uses the support FragmentKey, so the entry goes into the androidx fragment injector map of the
 * hosting activity's subcomponent.
 */
@dagger.Module(subcomponents = CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.class)
public abstract class CommotionFragmentModule_ContributeConnectAccountDialog {
  private CommotionFragmentModule_ContributeConnectAccountDialog() {}

  @Binds
  @IntoMap
  @FragmentKey(ConnectAccountDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConnectAccountDialogSubcomponent.Builder builder);

  /**
   * Lists no modules of its own; ConnectAccountDialog sees only bindings from the enclosing
   * activity subcomponent and its parents.
   */
  @Subcomponent
  public interface ConnectAccountDialogSubcomponent extends AndroidInjector<ConnectAccountDialog> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ConnectAccountDialog> {}
  }
}
