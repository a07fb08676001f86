/*
 * Injects an AppModule instance by calling its four @Inject provider methods, feeding them Gson
 * and Application values from the two Provider fields. The create factory and the constructor only
 * store those providers, and nothing is resolved until injectMembers runs. Each static helper
 * forwards one argument to the matching AppModule method and returns its result.
 */
package com.melvolin.commotion.di;

import android.app.Application;
import android.content.Context;

import com.melvolin.commotion.api.CommotionApi;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.services.UploadService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModule_MembersInjector implements MembersInjector<AppModule> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AppModule> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AppModule_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AppModule instance) {
    // The Gson provider is asked twice, here and for the upload service, and the Application
    // provider is also asked twice. The values returned by these four calls are not kept.
    injectProvideCommotionService(instance, gsonProvider.get());
    injectProvidesApplicationContext(instance, applicationProvider.get());
    injectProvideUploadService(instance, gsonProvider.get());
    injectProvideCommotionDatabase(instance, applicationProvider.get());
  }

  public static CommotionApi injectProvideCommotionService(AppModule instance, Gson gson) {
    return instance.provideCommotionService(gson);
  }

  public static Context injectProvidesApplicationContext(AppModule instance, Application application) {
    return instance.providesApplicationContext(application);
  }

  public static UploadService injectProvideUploadService(AppModule instance, Gson gson) {
    return instance.provideUploadService(gson);
  }

  public static CommotionDatabase injectProvideCommotionDatabase(AppModule instance, Application application) {
    return instance.provideCommotionDatabase(application);
  }
}
