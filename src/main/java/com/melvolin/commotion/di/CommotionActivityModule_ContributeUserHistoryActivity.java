/*
 * Registers an injector for UserHistoryActivity: the subcomponent's Builder is bound into the
 * activity injector factory map, keyed by UserHistoryActivity.class through ActivityKey.
 */
package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.history.UserHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeUserHistoryActivity {
  /**
   * The private constructor keeps this holder class from being instantiated; Dagger only reads its
   * annotations and abstract members.
   */
  private CommotionActivityModule_ContributeUserHistoryActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserHistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserHistoryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserHistoryActivitySubcomponent extends AndroidInjector<UserHistoryActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<UserHistoryActivity> {}
  }
}
