/*
 * Builds StreamRepository instances for dependency injection. The factory holds one Provider per
 * constructor argument, and on each get() it pulls a value from every provider and calls the
 * constructor with them. create wraps the providers in a new factory, while newStreamRepository
 * skips providers and takes the three dependencies directly.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.services.CommotionApiService;
import com.melvolin.commotion.services.RealtimeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamRepository_Factory implements Factory<StreamRepository> {
  private final Provider<RealtimeService> realtimeServiceProvider;

  private final Provider<CommotionApiService> commotionApiProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public StreamRepository_Factory(Provider<RealtimeService> realtimeServiceProvider,
      Provider<CommotionApiService> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.commotionApiProvider = commotionApiProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  @Override
  public StreamRepository get() {
    // Every call constructs a new StreamRepository rather than returning a stored one.
    return provideInstance(realtimeServiceProvider, commotionApiProvider, commotionExecutorsProvider);
  }

  public static StreamRepository provideInstance(
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<CommotionApiService> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    // Arguments are passed in the constructor's order: realtime service, API service, executors.
    return new StreamRepository(realtimeServiceProvider.get(), commotionApiProvider.get(), commotionExecutorsProvider.get());
  }

  public static StreamRepository_Factory create(
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<CommotionApiService> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new StreamRepository_Factory(realtimeServiceProvider, commotionApiProvider, commotionExecutorsProvider);
  }

  public static StreamRepository newStreamRepository(RealtimeService realtimeService,
      CommotionApiService api, CommotionExecutors executors) {
    return new StreamRepository(realtimeService, api, executors);
  }
}
