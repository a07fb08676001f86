/*
 * Builds a CommotionApiService for injection. The seven providers are held, and on each get() each
 * one is asked for a single value, which is passed to the service's constructor in its parameter
 * order. Each get() constructs a new service, and nothing here caches it. newCommotionApiService
 * skips the providers and takes ready values directly.
 */
package com.melvolin.commotion.services;

import android.app.Application;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.api.CommotionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The two String providers are positional: the first supplies @Named("AppId"), the second
 * @Named("AppVersion"). Swapping them would compile and pass the wrong values.
 */
public final class CommotionApiService_Factory implements Factory<CommotionApiService> {
  private final Provider<String> appIdProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommotionApi> commotionApiProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<RealtimeService> realtimeServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  public CommotionApiService_Factory(
      Provider<String> appIdProvider,
      Provider<String> appVersionProvider,
      Provider<Application> applicationProvider,
      Provider<CommotionApi> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.appIdProvider = appIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.applicationProvider = applicationProvider;
    this.commotionApiProvider = commotionApiProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public CommotionApiService get() {
    // Hands off to provideInstance, so the instance path and the static path build the service in
    // the same way.
    return provideInstance(appIdProvider, appVersionProvider, applicationProvider, commotionApiProvider, commotionExecutorsProvider, realtimeServiceProvider, uploadServiceProvider);
  }

  /**
   * Calls each provider's get() once, left to right, before the constructor runs; a provider that
   * throws stops construction before any service exists.
   */
  public static CommotionApiService provideInstance(
      Provider<String> appIdProvider,
      Provider<String> appVersionProvider,
      Provider<Application> applicationProvider,
      Provider<CommotionApi> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CommotionApiService(appIdProvider.get(), appVersionProvider.get(), applicationProvider.get(), commotionApiProvider.get(), commotionExecutorsProvider.get(), realtimeServiceProvider.get(), uploadServiceProvider.get());
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get() is called.
   */
  public static CommotionApiService_Factory create(
      Provider<String> appIdProvider,
      Provider<String> appVersionProvider,
      Provider<Application> applicationProvider,
      Provider<CommotionApi> commotionApiProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CommotionApiService_Factory(appIdProvider, appVersionProvider, applicationProvider, commotionApiProvider, commotionExecutorsProvider, realtimeServiceProvider, uploadServiceProvider);
  }

  /**
   * Builds a service from values that are already at hand, with no providers involved, in the same
   * parameter order as the service's constructor.
   */
  public static CommotionApiService newCommotionApiService(
      String appId,
      String appVersion,
      Application application,
      CommotionApi commotionApi,
      CommotionExecutors commotionExecutors,
      RealtimeService realtimeService,
      UploadService uploadService) {
    return new CommotionApiService(appId, appVersion, application, commotionApi, commotionExecutors, realtimeService, uploadService);
  }
}
