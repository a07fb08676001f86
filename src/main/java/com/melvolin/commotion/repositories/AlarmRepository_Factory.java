/*
 * Builds AlarmRepository from three providers: the Application, the database and the executors.
 * create() only captures the providers, and nothing is resolved until get(). get() forwards to
 * provideInstance, so the component and the factory share one construction path.
 */
package com.melvolin.commotion.repositories;

import android.app.Application;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AlarmRepository; the component makes it a single instance.
 */
public final class AlarmRepository_Factory implements Factory<AlarmRepository> {
  /**
   * Providers are kept, not their values, so each get() asks them again.
   */
  private final Provider<Application> appProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  public AlarmRepository_Factory(
      Provider<Application> appProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<CommotionExecutors> executorsProvider) {
    this.appProvider = appProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public AlarmRepository get() {
    return provideInstance(appProvider, commotionDatabaseProvider, executorsProvider);
  }

  /**
   * Arguments go in the order application, database, executors, matching the constructor; swapping
   * two of them would not compile because their types differ.
   */
  public static AlarmRepository provideInstance(
      Provider<Application> appProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<CommotionExecutors> executorsProvider) {
    return new AlarmRepository(appProvider.get(), commotionDatabaseProvider.get(), executorsProvider.get());
  }

  public static AlarmRepository_Factory create(
      Provider<Application> appProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider,
      Provider<CommotionExecutors> executorsProvider) {
    return new AlarmRepository_Factory(appProvider, commotionDatabaseProvider, executorsProvider);
  }

  /**
   * Direct construction without providers, taking the same three values in the same order.
   */
  public static AlarmRepository newAlarmRepository(
      Application app,
      CommotionDatabase commotionDatabase,
      CommotionExecutors executors) {
    return new AlarmRepository(app, commotionDatabase, executors);
  }
}
