/*
 * Builds ConfigViewModel objects from a ConfigRepository provider and an AlarmRepository provider.
 * get delegates to provideInstance, which asks each provider once and passes config then alarm to
 * the constructor. create wraps the providers in a factory, and newConfigViewModel takes both
 * repositories directly.
 */
package com.melvolin.commotion.ui.config;

import com.melvolin.commotion.repositories.AlarmRepository;
import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public ConfigViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public ConfigViewModel get() {
    return provideInstance(configRepositoryProvider, alarmRepositoryProvider);
  }

  public static ConfigViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    // Both providers are asked on every call, config first. Repositories are shared between view
    // models only if the bindings return the same objects.
    return new ConfigViewModel(configRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static ConfigViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new ConfigViewModel_Factory(configRepositoryProvider, alarmRepositoryProvider);
  }

  /**
   * Skips the providers, so the caller chooses both repository instances.
   */
  public static ConfigViewModel newConfigViewModel(
      ConfigRepository configRepository,
      AlarmRepository alarmRepository) {
    return new ConfigViewModel(configRepository, alarmRepository);
  }
}
