/*
 * Supplies FavoriteRepository with a Gson instance, the executors and the database. The static
 * create() wraps three providers, and get() defers to provideInstance. newFavoriteRepository
 * builds from plain values, and both it and get() end in the same constructor call.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FavoriteRepository; the component makes it a single instance.
 */
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  /**
   * Gson is passed in rather than created here, so the repository uses the instance that the graph
   * provides.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<CommotionDatabase> databaseProvider;

  public FavoriteRepository_Factory(
      Provider<Gson> gsonProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    this.gsonProvider = gsonProvider;
    this.executorsProvider = executorsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provideInstance(gsonProvider, executorsProvider, databaseProvider);
  }

  /**
   * Resolves gson, executors and database in that order on each call and passes them straight to
   * the constructor.
   */
  public static FavoriteRepository provideInstance(
      Provider<Gson> gsonProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new FavoriteRepository(gsonProvider.get(), executorsProvider.get(), databaseProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<Gson> gsonProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new FavoriteRepository_Factory(gsonProvider, executorsProvider, databaseProvider);
  }

  /**
   * Takes already resolved values instead of providers; each call builds a separate repository.
   */
  public static FavoriteRepository newFavoriteRepository(
      Gson gson,
      CommotionExecutors executors,
      CommotionDatabase database) {
    return new FavoriteRepository(gson, executors, database);
  }
}
