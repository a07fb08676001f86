package com.melvolin.commotion.ui.splash;

import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SplashViewModel instances. get() asks the provider on every call, so each view model
 * receives whatever repository the provider returns.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigRepository> configServiceProvider;

  public SplashViewModel_Factory(Provider<ConfigRepository> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(configServiceProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<ConfigRepository> configServiceProvider) {
    return new SplashViewModel(configServiceProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configServiceProvider) {
    return new SplashViewModel_Factory(configServiceProvider);
  }

  /**
   * Builds the view model from a repository already in hand, without a provider.
   */
  public static SplashViewModel newSplashViewModel(ConfigRepository configService) {
    return new SplashViewModel(configService);
  }
}
