/*
 * Supplies AWSService to the graph. The factory holds providers for the application, the executors
 * and the identity repository. get() passes them to provideInstance, which resolves each one and
 * constructs the service, while newAWSService builds from values already at hand. The SNS client
 * is not set up here; it exists only after initialize(Context) is called on the result.
 */
package com.melvolin.commotion.services;

import android.app.Application;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.repositories.IdentityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AWSService from the application, the executors and the identity repository, in the
 * constructor's order.
 */
public final class AWSService_Factory implements Factory<AWSService> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  /**
   * The service writes the registered endpoint ARN through this repository.
   */
  private final Provider<IdentityRepository> identityRepositoryProvider;

  public AWSService_Factory(
      Provider<Application> applicationProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.executorsProvider = executorsProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public AWSService get() {
    return provideInstance(applicationProvider, executorsProvider, identityRepositoryProvider);
  }

  public static AWSService provideInstance(
      Provider<Application> applicationProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return new AWSService(applicationProvider.get(), executorsProvider.get(), identityRepositoryProvider.get());
  }

  public static AWSService_Factory create(
      Provider<Application> applicationProvider,
      Provider<CommotionExecutors> executorsProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    return new AWSService_Factory(applicationProvider, executorsProvider, identityRepositoryProvider);
  }

  public static AWSService newAWSService(
      Application application,
      CommotionExecutors executors,
      IdentityRepository identityRepository) {
    return new AWSService(application, executors, identityRepository);
  }
}
