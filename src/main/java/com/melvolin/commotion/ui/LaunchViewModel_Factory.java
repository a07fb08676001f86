/*
 * Builds LaunchViewModel objects from a ConfigRepository provider. get calls provideInstance,
 * which fetches a repository and passes it to the constructor. create wraps a provider in a new
 * factory, and newLaunchViewModel takes a repository directly.
 */
package com.melvolin.commotion.ui;

import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public LaunchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public LaunchViewModel get() {
    return provideInstance(configRepositoryProvider);
  }

  public static LaunchViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider) {
    // The repository comes from the provider on every call. Two view models share it only if the
    // provider returns the same object each time.
    return new LaunchViewModel(configRepositoryProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LaunchViewModel_Factory(configRepositoryProvider);
  }

  public static LaunchViewModel newLaunchViewModel(ConfigRepository configRepository) {
    return new LaunchViewModel(configRepository);
  }
}
