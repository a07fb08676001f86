/*
 * Adapts AppModule.provideCommotionService to Dagger's Factory interface. Each get() asks the Gson
 * provider for an instance, hands it to the module method and rejects a null API.
 */
package com.melvolin.commotion.di;

import com.melvolin.commotion.api.CommotionApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Retrofit CommotionApi through AppModule.provideCommotionService with the Gson from the
 * provider.
 */
public final class AppModule_ProvideCommotionServiceFactory implements Factory<CommotionApi> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCommotionServiceFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommotionApi get() {
    return provideInstance(module, gsonProvider);
  }

  public static CommotionApi provideInstance(AppModule module, Provider<Gson> gsonProvider) {
    // Gson comes from its provider on each call, so which Gson the service uses depends on how
    // that provider is scoped.
    return proxyProvideCommotionService(module, gsonProvider.get());
  }

  public static AppModule_ProvideCommotionServiceFactory create(
      AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCommotionServiceFactory(module, gsonProvider);
  }

  public static CommotionApi proxyProvideCommotionService(AppModule instance, Gson gson) {
    // A null from the module method ends in a NullPointerException with this message instead of a
    // null being injected.
    return Preconditions.checkNotNull(
        instance.provideCommotionService(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
