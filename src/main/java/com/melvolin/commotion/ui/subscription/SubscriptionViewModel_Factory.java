/*
 * Builds SubscriptionViewModel instances from providers of the config, identity and notification
 * repositories. get() hands the held providers to the static provideInstance, which reads each
 * once and calls the constructor. create wraps providers in a new factory, and
 * newSubscriptionViewModel takes ready repositories instead.
 */
package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Providers are kept, not values, so each build reads them again and gets whatever they hand out
   * at that moment.
   */
  private final Provider<ConfigRepository> configProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SubscriptionViewModel_Factory(
      Provider<ConfigRepository> configProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.configProvider = configProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return provideInstance(configProvider, identityRepositoryProvider, notificationRepositoryProvider);
  }

  public static SubscriptionViewModel provideInstance(
      Provider<ConfigRepository> configProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // Java evaluates the arguments left to right, so the providers are read in the order config,
    // identity, notifications. One that throws stops the build before the constructor runs.
    return new SubscriptionViewModel(configProvider.get(), identityRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<ConfigRepository> configProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SubscriptionViewModel_Factory(configProvider, identityRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Same construction with repositories the caller already holds; no provider is consulted.
   */
  public static SubscriptionViewModel newSubscriptionViewModel(
      ConfigRepository config,
      IdentityRepository identityRepository,
      NotificationRepository notificationRepository) {
    return new SubscriptionViewModel(config, identityRepository, notificationRepository);
  }
}
