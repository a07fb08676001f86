/*
 * Builds ConnectAccountViewModel instances: get() passes the held providers to the static
 * provideInstance, which reads each once and calls the constructor. create wraps a pair of
 * providers in a new factory. newConnectAccountViewModel skips providers entirely.
 */
package com.melvolin.commotion.ui.shared;

import com.melvolin.commotion.services.FacebookService;
import com.melvolin.commotion.services.TwitterService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Twitter comes first, then Facebook, as in the ConnectAccountViewModel constructor.
 */
public final class ConnectAccountViewModel_Factory implements Factory<ConnectAccountViewModel> {
  private final Provider<TwitterService> twitterServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public ConnectAccountViewModel_Factory(
      Provider<TwitterService> twitterServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.twitterServiceProvider = twitterServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public ConnectAccountViewModel get() {
    return provideInstance(twitterServiceProvider, facebookServiceProvider);
  }

  public static ConnectAccountViewModel provideInstance(
      Provider<TwitterService> twitterServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    // Both providers are read on every call, so whether two view models share a service depends on
    // what the providers return.
    return new ConnectAccountViewModel(twitterServiceProvider.get(), facebookServiceProvider.get());
  }

  public static ConnectAccountViewModel_Factory create(
      Provider<TwitterService> twitterServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new ConnectAccountViewModel_Factory(twitterServiceProvider, facebookServiceProvider);
  }

  /**
   * For callers that already hold the services. It makes the same constructor call as
   * provideInstance, without reading any provider.
   */
  public static ConnectAccountViewModel newConnectAccountViewModel(
      TwitterService twitterService,
      FacebookService facebookService) {
    return new ConnectAccountViewModel(twitterService, facebookService);
  }
}
