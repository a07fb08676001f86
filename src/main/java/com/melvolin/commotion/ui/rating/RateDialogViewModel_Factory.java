/*
 * Builds RateDialogViewModel instances: get and provideInstance take a ConfigRepository from the
 * provider and pass it to the constructor, while newRateDialogViewModel takes one the caller
 * already has. The constructor reads the active station from that repository at once.
 */
package com.melvolin.commotion.ui.rating;

import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class RateDialogViewModel_Factory implements Factory<RateDialogViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RateDialogViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RateDialogViewModel get() {
    return provideInstance(configRepositoryProvider);
  }

  public static RateDialogViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider) {
    // The provider is asked on every build, not once when this factory is constructed.
    return new RateDialogViewModel(configRepositoryProvider.get());
  }

  public static RateDialogViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RateDialogViewModel_Factory(configRepositoryProvider);
  }

  public static RateDialogViewModel newRateDialogViewModel(ConfigRepository configRepository) {
    return new RateDialogViewModel(configRepository);
  }
}
