/*
 * Creates NotificationsViewModel instances. get pulls a ConfigRepository and a
 * NotificationRepository from the stored providers and calls the package-private constructor,
 * which this class can reach because it sits in the same package.
 */
package com.melvolin.commotion.ui.notifications;

import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<ConfigRepository> configProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationsViewModel_Factory(Provider<ConfigRepository> configProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.configProvider = configProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Provider values are fetched on each get, and each call builds a new view model.
    return provideInstance(configProvider, notificationRepositoryProvider);
  }

  public static NotificationsViewModel provideInstance(
      Provider<ConfigRepository> configProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationsViewModel(configProvider.get(), notificationRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so no repository is fetched until get.
   */
  public static NotificationsViewModel_Factory create(Provider<ConfigRepository> configProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationsViewModel_Factory(configProvider, notificationRepositoryProvider);
  }

  /**
   * Builds directly from ready instances and bypasses the providers.
   */
  public static NotificationsViewModel newNotificationsViewModel(ConfigRepository config,
      NotificationRepository notificationRepository) {
    return new NotificationsViewModel(config, notificationRepository);
  }
}
