/*
 * Fills the fields a SongActivity inherits from CommotionActivity: a callback manager, the app's
 * executors and the view model factory. The three providers are stored at construction. Each
 * injectMembers call fetches one value from every provider and hands it to the base class's static
 * inject helpers, so whether instances are shared depends on the providers.
 */
package com.melvolin.commotion.ui.song;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.util.CommotionViewModelFactory;
import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongActivity_MembersInjector implements MembersInjector<SongActivity> {
  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<CommotionViewModelFactory> mViewModelFactoryProvider;

  public SongActivity_MembersInjector(Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider) {
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static form of the constructor; the arguments are passed on in the same order and each goes to
   * the field of its own type.
   */
  public static MembersInjector<SongActivity> create(
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<CommotionViewModelFactory> mViewModelFactoryProvider) {
    return new SongActivity_MembersInjector(
        mCallbackManagerProvider, mCommotionExecutorsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SongActivity instance) {
    CommotionActivity_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider.get());
    CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    CommotionActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
