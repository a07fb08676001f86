/*
 * Builds SplashViewModel instances for injection. get delegates to provideInstance, which asks the
 * provider for a ConfigRepository on every call, so each get yields a new view model.
 * newSplashViewModel builds one from a repository that is already resolved. create only wraps the
 * provider.
 */
package com.melvolin.commotion.ui.splash;

import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(configRepositoryProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SplashViewModel(configRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider);
  }

  public static SplashViewModel newSplashViewModel(ConfigRepository configRepository) {
    return new SplashViewModel(configRepository);
  }
}
