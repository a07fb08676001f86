/*
 * Fills the three injected fields of an AlarmReceiver. The providers passed at construction are
 * held, and injectMembers asks each one for a value and writes it with the matching static setter:
 * database first, then executors, then repository. Each static setter can also be called on its
 * own to set one field without touching the others.
 */
package com.melvolin.commotion.services;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.repositories.AlarmRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  /**
   * The get() of each provider is called again on every injectMembers call, so whether two
   * receivers share an object depends only on the provider.
   */
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public AlarmReceiver_MembersInjector(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor (database, executors, repository) and
   * only wraps them; nothing is asked for until injectMembers runs.
   */
  public static MembersInjector<AlarmReceiver> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(mCommotionDatabaseProvider, mCommotionExecutorsProvider, mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMCommotionDatabase(
      AlarmReceiver instance,
      CommotionDatabase mCommotionDatabase) {
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  public static void injectMCommotionExecutors(
      AlarmReceiver instance,
      CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }

  public static void injectMAlarmRepository(
      AlarmReceiver instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
