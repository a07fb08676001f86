/*
 * Dagger factory for ConfigRepository. get resolves all three providers on each call and builds a
 * new repository. Because the ConfigRepository constructor calls getAppConfiguration, each build
 * also creates a fresh configuration request. The static methods let callers build the factory, or
 * a repository from plain instances.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.services.CommotionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<CommotionApiService> commotionApiProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public ConfigRepository_Factory(
      Provider<CommotionApiService> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.commotionApiProvider = commotionApiProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public ConfigRepository get() {
    // Delegates to provideInstance, so both paths resolve the providers in the same way.
    return provideInstance(
        commotionApiProvider, commotionExecutorsProvider, commotionDatabaseProvider);
  }

  public static ConfigRepository provideInstance(
      Provider<CommotionApiService> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    // The arguments follow the constructor's order: API service, executors, database.
    return new ConfigRepository(
        commotionApiProvider.get(), commotionExecutorsProvider.get(), commotionDatabaseProvider.get());
  }

  public static ConfigRepository_Factory create(
      Provider<CommotionApiService> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new ConfigRepository_Factory(
        commotionApiProvider, commotionExecutorsProvider, commotionDatabaseProvider);
  }

  /**
   * Skips providers entirely and builds a new repository from instances that are already resolved.
   */
  public static ConfigRepository newConfigRepository(
      CommotionApiService commotionApi,
      CommotionExecutors commotionExecutors,
      CommotionDatabase commotionDatabase) {
    return new ConfigRepository(commotionApi, commotionExecutors, commotionDatabase);
  }
}
