/*
 * Builds RealtimeService objects from a String provider and a Gson provider. get delegates to
 * provideInstance, which reads both providers on every call and passes the values in constructor
 * order: key, then Gson. create wraps the providers in a factory, and newRealtimeService takes the
 * two values directly.
 */
package com.melvolin.commotion.services;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The String provider must supply the value bound as @Named("SubscribeKey").
 */
public final class RealtimeService_Factory implements Factory<RealtimeService> {
  private final Provider<String> subscribeKeyProvider;

  private final Provider<Gson> gsonProvider;

  public RealtimeService_Factory(
      Provider<String> subscribeKeyProvider,
      Provider<Gson> gsonProvider) {
    this.subscribeKeyProvider = subscribeKeyProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RealtimeService get() {
    return provideInstance(subscribeKeyProvider, gsonProvider);
  }

  public static RealtimeService provideInstance(
      Provider<String> subscribeKeyProvider,
      Provider<Gson> gsonProvider) {
    // Any String provider fits the first slot. The compiler cannot catch a wrong binding there;
    // only the qualifier on the binding decides which key arrives.
    return new RealtimeService(subscribeKeyProvider.get(), gsonProvider.get());
  }

  public static RealtimeService_Factory create(
      Provider<String> subscribeKeyProvider,
      Provider<Gson> gsonProvider) {
    return new RealtimeService_Factory(subscribeKeyProvider, gsonProvider);
  }

  /**
   * Both values go straight to the constructor, so the caller must pass the subscribe key first
   * and the Gson second.
   */
  public static RealtimeService newRealtimeService(String subscribeKey, Gson gson) {
    return new RealtimeService(subscribeKey, gson);
  }
}
