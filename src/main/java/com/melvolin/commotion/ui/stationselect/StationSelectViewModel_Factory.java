/*
 * Builds StationSelectViewModel instances from a ConfigRepository provider. get() delegates to the
 * static provideInstance, which reads the provider and calls the constructor.
 */
package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class StationSelectViewModel_Factory implements Factory<StationSelectViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public StationSelectViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public StationSelectViewModel get() {
    return provideInstance(configRepositoryProvider);
  }

  public static StationSelectViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider) {
    // The constructor fetches the repository's stations at once, so every call here also triggers
    // that fetch.
    return new StationSelectViewModel(configRepositoryProvider.get());
  }

  public static StationSelectViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new StationSelectViewModel_Factory(configRepositoryProvider);
  }

  /**
   * For callers holding a repository rather than a provider.
   */
  public static StationSelectViewModel newStationSelectViewModel(
      ConfigRepository configRepository) {
    return new StationSelectViewModel(configRepository);
  }
}
