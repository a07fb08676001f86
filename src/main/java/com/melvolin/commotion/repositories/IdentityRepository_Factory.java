/*
 * Constructs IdentityRepository from the executors and the database. get() delegates to the static
 * provideInstance, which unwraps both providers when it is called. create() and the constructor
 * only store providers, so building the factory fetches neither dependency.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new IdentityRepository. The component keeps a single one by wrapping this
 * factory in DoubleCheck.
 */
public final class IdentityRepository_Factory implements Factory<IdentityRepository> {
  /**
   * Held as a provider so that fetching waits until get().
   */
  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<CommotionDatabase> databaseProvider;

  public IdentityRepository_Factory(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    this.executorsProvider = executorsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IdentityRepository get() {
    return provideInstance(executorsProvider, databaseProvider);
  }

  /**
   * Executors come first and the database second, in the same order as the constructor's
   * parameters.
   */
  public static IdentityRepository provideInstance(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new IdentityRepository(executorsProvider.get(), databaseProvider.get());
  }

  public static IdentityRepository_Factory create(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> databaseProvider) {
    return new IdentityRepository_Factory(executorsProvider, databaseProvider);
  }

  /**
   * Builds directly from resolved values, with no providers involved; repeated calls give separate
   * instances.
   */
  public static IdentityRepository newIdentityRepository(
      CommotionExecutors executors,
      CommotionDatabase database) {
    return new IdentityRepository(executors, database);
  }
}
