/*
 * Adapts AppModule.provideUploadService to Dagger's Factory interface. create builds the factory,
 * and each get() pulls a Gson from its provider, passes it to the module method and refuses a null
 * service.
 */
package com.melvolin.commotion.di;

import com.melvolin.commotion.services.UploadService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Retrofit UploadService through AppModule.provideUploadService with the Gson from the
 * provider.
 */
public final class AppModule_ProvideUploadServiceFactory implements Factory<UploadService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideUploadServiceFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UploadService get() {
    return provideInstance(module, gsonProvider);
  }

  public static UploadService provideInstance(AppModule module, Provider<Gson> gsonProvider) {
    // The Gson is fetched when the service is requested, not when the factory is built, so it
    // follows whatever scoping its provider has.
    return proxyProvideUploadService(module, gsonProvider.get());
  }

  public static AppModule_ProvideUploadServiceFactory create(
      AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideUploadServiceFactory(module, gsonProvider);
  }

  public static UploadService proxyProvideUploadService(AppModule instance, Gson gson) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideUploadService(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
