/*
 * Injects a StationActivity from four providers. The three base activity fields go through
 * CommotionActivity's static injectors, and the fragment injector goes through this class's own
 * static method. On each injectMembers call a value is taken from every provider, in the order the
 * fields are declared.
 */
package com.melvolin.commotion.ui.station;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionViewModelFactory;
import com.facebook.CallbackManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StationActivity_MembersInjector implements MembersInjector<StationActivity> {
  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  /**
   * Supplies the dispatcher that StationActivity returns from supportFragmentInjector, so its
   * fragments cannot be injected until this field is set.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public StationActivity_MembersInjector(
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider) {
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<StationActivity> create(
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider) {
    return new StationActivity_MembersInjector(mCallbackManagerProvider, mCommotionExecutorsProvider, mViewModelFactoryProvider, supportFragmentInjectorProvider);
  }

  /**
   * The base class fields are set first, then the field declared on StationActivity. All must be
   * in place before onCreate, which posts through mCommotionExecutors.
   */
  @Override
  public void injectMembers(StationActivity instance) {
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field on StationActivity to be visible within
   * the package, so it cannot be made private. Other code can call this to set just that one
   * field.
   */
  public static void injectSupportFragmentInjector(StationActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
