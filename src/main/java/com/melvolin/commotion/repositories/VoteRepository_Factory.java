/*
 * Supplies VoteRepository with the API service, the executors and the database. create() stores
 * three providers, and get() hands them to provideInstance. newVoteRepository accepts plain
 * values, and both it and get() end in the same three-argument constructor call.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.services.CommotionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new VoteRepository; the component makes it a single instance.
 */
public final class VoteRepository_Factory implements Factory<VoteRepository> {
  /**
   * Stored as providers rather than values, so nothing is fetched until a repository is built.
   */
  private final Provider<CommotionApiService> apiProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<CommotionDatabase> databaseProvider;

  public VoteRepository_Factory(
      Provider<CommotionApiService> apiProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.executorsProvider = executorsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VoteRepository get() {
    return provideInstance(apiProvider, executorsProvider, databaseProvider);
  }

  /**
   * Fetches api, then executors, then database from their providers on every call, matching the
   * constructor's parameter order.
   */
  public static VoteRepository provideInstance(
      Provider<CommotionApiService> apiProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new VoteRepository(apiProvider.get(), executorsProvider.get(), databaseProvider.get());
  }

  public static VoteRepository_Factory create(
      Provider<CommotionApiService> apiProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new VoteRepository_Factory(apiProvider, executorsProvider, databaseProvider);
  }

  /**
   * Skips providers; each call yields a separate VoteRepository from the given values.
   */
  public static VoteRepository newVoteRepository(
      CommotionApiService api,
      CommotionExecutors executors,
      CommotionDatabase database) {
    return new VoteRepository(api, executors, database);
  }
}
