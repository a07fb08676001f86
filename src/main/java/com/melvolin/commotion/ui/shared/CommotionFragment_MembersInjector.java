/*
 * Fills the two injected fields of a CommotionFragment once the fragment exists, since the
 * framework builds fragments without constructor arguments. injectMembers asks each provider given
 * at construction for a value and hands it to the matching static setter. The setters are public
 * and static, so callers can use them with values already in hand. Each writes its field directly,
 * so those fields cannot be private.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two fields every CommotionFragment declares. Subclass injectors call the static methods
 * here for the inherited fields.
 */
public final class CommotionFragment_MembersInjector<M extends ViewModel, V extends ViewDataBinding>
    implements MembersInjector<CommotionFragment<M, V>> {
  /**
   * Providers are stored, not values, so each injectMembers call reads them anew.
   */
  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public CommotionFragment_MembersInjector(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  public static <M extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionFragment<M, V>> create(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new CommotionFragment_MembersInjector<M, V>(viewModelFactoryProvider, commotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionFragment<M, V> instance) {
    // The factory is set before the executors. If its provider throws, the executors field stays
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommotionExecutors(instance, commotionExecutorsProvider.get());
  }

  public static <M extends ViewModel, V extends ViewDataBinding> void injectViewModelFactory(
      CommotionFragment<M, V> instance,
      CommotionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <M extends ViewModel, V extends ViewDataBinding> void injectCommotionExecutors(
      CommotionFragment<M, V> instance,
      CommotionExecutors commotionExecutors) {
    instance.commotionExecutors = commotionExecutors;
  }
}
