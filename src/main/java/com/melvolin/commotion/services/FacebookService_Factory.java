/*
 * Builds FacebookService objects from an AccountRepository provider. get and provideInstance fetch
 * a repository from the provider on each call and pass it to the constructor. create wraps a
 * provider in a new factory, and newFacebookService builds one from a repository already in hand.
 */
package com.melvolin.commotion.services;

import com.melvolin.commotion.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FacebookService; the component makes it a single instance.
 */
public final class FacebookService_Factory implements Factory<FacebookService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FacebookService_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FacebookService get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static FacebookService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    // The repository is fetched when a service is built, not when the factory is made. The
    // provider is therefore first touched on the first get().
    return new FacebookService(accountRepositoryProvider.get());
  }

  public static FacebookService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FacebookService_Factory(accountRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so the caller decides which repository instance the service uses.
   */
  public static FacebookService newFacebookService(AccountRepository accountRepository) {
    return new FacebookService(accountRepository);
  }
}
