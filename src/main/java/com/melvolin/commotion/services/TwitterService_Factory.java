/*
 * Builds TwitterService objects from an AccountRepository provider. get and provideInstance fetch
 * a repository from the provider on each call and pass it to the constructor. create wraps a
 * provider in a new factory, and newTwitterService builds one from a repository already in hand.
 */
package com.melvolin.commotion.services;

import com.melvolin.commotion.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TwitterService; the component makes it a single instance.
 */
public final class TwitterService_Factory implements Factory<TwitterService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public TwitterService_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TwitterService get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static TwitterService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    // The provider is asked only at build time, so each get() receives whatever repository the
    // binding yields at that moment.
    return new TwitterService(accountRepositoryProvider.get());
  }

  public static TwitterService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TwitterService_Factory(accountRepositoryProvider);
  }

  /**
   * Skips the provider, so the caller chooses the exact repository instance.
   */
  public static TwitterService newTwitterService(AccountRepository accountRepository) {
    return new TwitterService(accountRepository);
  }
}
