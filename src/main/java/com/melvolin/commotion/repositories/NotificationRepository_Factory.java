/*
 * Builds NotificationRepository from the API service, the executors and the database. The factory
 * keeps only providers, and each get() goes through provideInstance, which resolves all three at
 * that moment. No dependency is requested from its provider until a repository is actually needed.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.services.CommotionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NotificationRepository; the component makes it a single instance.
 */
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * Network API the repository uses alongside the local database.
   */
  private final Provider<CommotionApiService> apiProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<CommotionDatabase> databaseProvider;

  public NotificationRepository_Factory(
      Provider<CommotionApiService> apiProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.executorsProvider = executorsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(apiProvider, executorsProvider, databaseProvider);
  }

  /**
   * Resolves api, then executors, then database; if any provider throws, construction stops before
   * the repository exists.
   */
  public static NotificationRepository provideInstance(
      Provider<CommotionApiService> apiProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new NotificationRepository(apiProvider.get(), executorsProvider.get(), databaseProvider.get());
  }

  /**
   * Static entry point for wiring the providers; it builds the factory, not a repository.
   */
  public static NotificationRepository_Factory create(
      Provider<CommotionApiService> apiProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new NotificationRepository_Factory(apiProvider, executorsProvider, databaseProvider);
  }

  /**
   * Constructs the repository from already resolved values, skipping the providers.
   */
  public static NotificationRepository newNotificationRepository(
      CommotionApiService api,
      CommotionExecutors executors,
      CommotionDatabase database) {
    return new NotificationRepository(api, executors, database);
  }
}
