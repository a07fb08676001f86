/*
 * Supplies AccountRepository instances to the dependency graph. create() stores the two providers,
 * and get() hands them to provideInstance, which resolves each provider only at that moment and
 * passes the executors before the database to the constructor.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AccountRepository; the component makes it a single instance.
 */
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<CommotionExecutors> executorsProvider;

  private final Provider<CommotionDatabase> dbProvider;

  public AccountRepository_Factory(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> dbProvider) {
    this.executorsProvider = executorsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(executorsProvider, dbProvider);
  }

  /**
   * Calls get() on both providers on every invocation, so the scoping of those providers decides
   * whether the executors and database are shared.
   */
  public static AccountRepository provideInstance(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> dbProvider) {
    return new AccountRepository(executorsProvider.get(), dbProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<CommotionExecutors> executorsProvider,
      Provider<CommotionDatabase> dbProvider) {
    return new AccountRepository_Factory(executorsProvider, dbProvider);
  }

  /**
   * Skips the providers entirely and takes the two dependencies as values.
   */
  public static AccountRepository newAccountRepository(
      CommotionExecutors executors,
      CommotionDatabase db) {
    return new AccountRepository(executors, db);
  }
}
