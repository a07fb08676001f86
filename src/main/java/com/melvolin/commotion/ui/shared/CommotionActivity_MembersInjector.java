/*
 * Fills the injected fields of a CommotionActivity after the activity exists, because the system
 * builds activities without constructor arguments. injectMembers asks each of the three providers
 * given at construction for a value and passes it to the matching static setter. The public static
 * setters can also be called on their own with values already in hand. Each setter writes the
 * field directly, so the fields must not be private.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.util.CommotionViewModelFactory;
import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three fields every CommotionActivity declares. Subclass injectors call the static
 * methods here for the inherited fields.
 */
public final class CommotionActivity_MembersInjector<T extends ViewModel, V extends ViewDataBinding>
    implements MembersInjector<CommotionActivity<T, V>> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again. Whether
   * two activities share an instance depends on each provider, not on this class.
   */
  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  public CommotionActivity_MembersInjector(
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
  }

  /**
   * Does the same as the constructor. The type parameters come from the call site, since the
   * providers do not fix them.
   */
  public static <T extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionActivity<T, V>> create(
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    return new CommotionActivity_MembersInjector<T, V>(mViewModelFactoryProvider, mCallbackManagerProvider, mCommotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionActivity<T, V> instance) {
    // Fields are set in this order: factory, callback manager, executors. A provider that throws
    // leaves the later fields unset.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMCallbackManager(instance, mCallbackManagerProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMViewModelFactory(
      CommotionActivity<T, V> instance,
      CommotionViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMCallbackManager(
      CommotionActivity<T, V> instance,
      CallbackManager mCallbackManager) {
    instance.mCallbackManager = mCallbackManager;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMCommotionExecutors(
      CommotionActivity<T, V> instance,
      CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }
}
