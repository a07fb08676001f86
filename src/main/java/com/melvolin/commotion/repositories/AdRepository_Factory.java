/*
 * Dagger factory for AdRepository: get asks the provider for a CommotionApiService on each call,
 * and the static helpers build the factory itself or a repository straight from a service.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.services.CommotionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<CommotionApiService> commotionApiProvider;

  public AdRepository_Factory(Provider<CommotionApiService> commotionApiProvider) {
    this.commotionApiProvider = commotionApiProvider;
  }

  @Override
  public AdRepository get() {
    return provideInstance(commotionApiProvider);
  }

  public static AdRepository provideInstance(Provider<CommotionApiService> commotionApiProvider) {
    // Each call constructs a new AdRepository.
    return new AdRepository(commotionApiProvider.get());
  }

  public static AdRepository_Factory create(Provider<CommotionApiService> commotionApiProvider) {
    return new AdRepository_Factory(commotionApiProvider);
  }

  public static AdRepository newAdRepository(CommotionApiService commotionApi) {
    return new AdRepository(commotionApi);
  }
}
