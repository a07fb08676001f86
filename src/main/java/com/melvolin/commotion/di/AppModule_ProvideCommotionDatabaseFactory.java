/*
 * Adapts AppModule.provideCommotionDatabase to Dagger's Factory interface. The component builds it
 * with create, and each get() fetches the Application from its provider, passes it to the module
 * method and rejects a null result.
 */
package com.melvolin.commotion.di;

import android.app.Application;

import com.melvolin.commotion.db.CommotionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideCommotionDatabase on every get(); the component wraps it in DoubleCheck so
 * only one Room database is opened.
 */
public final class AppModule_ProvideCommotionDatabaseFactory implements Factory<CommotionDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCommotionDatabaseFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommotionDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static CommotionDatabase provideInstance(
      AppModule module,
      Provider<Application> applicationProvider) {
    // The Application is taken from its provider on each call rather than stored when the factory
    // is built.
    return proxyProvideCommotionDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideCommotionDatabaseFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCommotionDatabaseFactory(module, applicationProvider);
  }

  public static CommotionDatabase proxyProvideCommotionDatabase(
      AppModule instance,
      Application application) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideCommotionDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
