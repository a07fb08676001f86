/*
 * Creates UserRepository around the API service. get() goes through provideInstance, which reads
 * the service provider again on each call.
 */
package com.melvolin.commotion.repositories;

import com.melvolin.commotion.services.CommotionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() returns a new UserRepository.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<CommotionApiService> serviceProvider;

  public UserRepository_Factory(Provider<CommotionApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(serviceProvider);
  }

  /**
   * Whether repositories share one API service depends on that provider's scope, since each one
   * gets whatever the provider returns.
   */
  public static UserRepository provideInstance(Provider<CommotionApiService> serviceProvider) {
    return new UserRepository(serviceProvider.get());
  }

  public static UserRepository_Factory create(Provider<CommotionApiService> serviceProvider) {
    return new UserRepository_Factory(serviceProvider);
  }

  /**
   * Takes a ready service instead of a provider.
   */
  public static UserRepository newUserRepository(CommotionApiService service) {
    return new UserRepository(service);
  }
}
