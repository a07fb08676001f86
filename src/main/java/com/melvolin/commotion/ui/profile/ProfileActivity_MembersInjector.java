/*
 * Fills the dependencies of ProfileActivity. injectMembers asks four providers for values. It
 * passes the view model factory, callback manager and executors to the static setters of
 * CommotionActivity_MembersInjector, then sets this activity's own fragment injector. create wraps
 * the providers in a new injector, and injectSupportFragmentInjector can set that one field from a
 * value already in hand.
 */
package com.melvolin.commotion.ui.profile;

import androidx.fragment.app.Fragment;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionViewModelFactory;
import com.facebook.CallbackManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the three fields inherited from CommotionActivity plus this activity's own
 * supportFragmentInjector.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Providers are stored unresolved, so nothing is created until injectMembers runs.
   */
  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public ProfileActivity_MembersInjector(
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new ProfileActivity_MembersInjector(mViewModelFactoryProvider, mCallbackManagerProvider, mCommotionExecutorsProvider, supportFragmentInjectorProvider);
  }

  /**
   * Every call asks all four providers again, so injecting twice can replace the fields with new
   * objects if a binding is not a single instance.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    // Delegates the inherited fields to the shared setters, so the rules for CommotionActivity's
    // fields live in one place.
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    // The activity's own field is set after the inherited ones.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(
      ProfileActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // Direct assignment to the field, which must therefore be reachable from this package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
