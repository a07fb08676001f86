/*
 * Dagger MembersInjector that sets the three public @Inject fields of NotificationService, one
 * Provider per field. injectMembers asks each provider for a value each time it is called, so the
 * service gets whatever the provider supplies at that moment. The static inject methods each set
 * one field and can also be called on their own.
 */
package com.melvolin.commotion.services;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.repositories.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<NotificationRepository> mNotificationRepositoryProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  public NotificationService_MembersInjector(Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mNotificationRepositoryProvider = mNotificationRepositoryProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
  }

  /**
   * Only wraps the constructor; nothing is cached, so each call returns a new injector around the
   * same providers.
   */
  public static MembersInjector<NotificationService> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    return new NotificationService_MembersInjector(
        mCommotionDatabaseProvider, mNotificationRepositoryProvider, mCommotionExecutorsProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Fields are set in this order: database, repository, executors; each provider's get is called
    // once per injection.
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMNotificationRepository(instance, mNotificationRepositoryProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be visible to this class, hence the public fields
   * in NotificationService.
   */
  public static void injectMCommotionDatabase(NotificationService instance, CommotionDatabase mCommotionDatabase) {
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  public static void injectMNotificationRepository(NotificationService instance,
      NotificationRepository mNotificationRepository) {
    instance.mNotificationRepository = mNotificationRepository;
  }

  public static void injectMCommotionExecutors(NotificationService instance,
      CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }
}
