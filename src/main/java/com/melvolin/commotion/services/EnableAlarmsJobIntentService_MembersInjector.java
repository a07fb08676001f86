/*
 * Fills the two @Inject fields of EnableAlarmsJobIntentService from providers held since
 * construction. injectMembers asks each provider for a value at call time and assigns it through
 * the static inject methods, setting the database first and then the repository. Callers that
 * already hold the values can use those static methods directly and skip the providers.
 */
package com.melvolin.commotion.services;

import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.repositories.AlarmRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableAlarmsJobIntentService_MembersInjector
    implements MembersInjector<EnableAlarmsJobIntentService> {
  /**
   * Held as a provider and only resolved inside injectMembers, so building this injector does not
   * create a database.
   */
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public EnableAlarmsJobIntentService_MembersInjector(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<EnableAlarmsJobIntentService> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new EnableAlarmsJobIntentService_MembersInjector(mCommotionDatabaseProvider, mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(EnableAlarmsJobIntentService instance) {
    // Each injectMembers call asks the providers again. Whether two services share one database
    // object depends on how the provider is bound, not on this class.
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMCommotionDatabase(
      EnableAlarmsJobIntentService instance,
      CommotionDatabase mCommotionDatabase) {
    // Assigns the package-private field directly, which works because this class is in the same
    // package as the service.
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  public static void injectMAlarmRepository(
      EnableAlarmsJobIntentService instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
