/*
 * Sets the view model factory field of a ConnectAccountDialog after the dialog has been created.
 * Each injectMembers call asks the provider for a fresh value.
 */
package com.melvolin.commotion.ui.shared;

import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The dialog has a single injected field, the view model factory.
 */
public final class ConnectAccountDialog_MembersInjector
    implements MembersInjector<ConnectAccountDialog> {
  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public ConnectAccountDialog_MembersInjector(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectAccountDialog> create(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new ConnectAccountDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectAccountDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a ready factory can assign it without a provider. The field is
   * written directly and therefore must not be private.
   */
  public static void injectViewModelFactory(
      ConnectAccountDialog instance,
      CommotionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
