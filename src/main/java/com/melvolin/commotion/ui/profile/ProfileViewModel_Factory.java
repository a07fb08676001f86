/*
 * Dagger Factory for ProfileViewModel, built from providers of the config and account repositories
 * and of the Facebook and Twitter services. get delegates to the static provideInstance, which
 * resolves each provider and calls the constructor. create stores the providers in a new factory,
 * and newProfileViewModel builds directly from resolved instances. Arguments follow the
 * constructor's parameter order throughout.
 */
package com.melvolin.commotion.ui.profile;

import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.services.FacebookService;
import com.melvolin.commotion.services.TwitterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are kept rather than their values, so each get can resolve them again.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<TwitterService> twitterServiceProvider;

  public ProfileViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<TwitterService> twitterServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.twitterServiceProvider = twitterServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(
        configRepositoryProvider,
        accountRepositoryProvider,
        facebookServiceProvider,
        twitterServiceProvider);
  }

  /**
   * Static form of get; resolves providers in the order config, account, Facebook, Twitter.
   */
  public static ProfileViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<TwitterService> twitterServiceProvider) {
    return new ProfileViewModel(
        configRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        facebookServiceProvider.get(),
        twitterServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static ProfileViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<TwitterService> twitterServiceProvider) {
    return new ProfileViewModel_Factory(
        configRepositoryProvider,
        accountRepositoryProvider,
        facebookServiceProvider,
        twitterServiceProvider);
  }

  /**
   * Skips providers, for callers that already hold all four dependencies.
   */
  public static ProfileViewModel newProfileViewModel(
      ConfigRepository configRepository,
      AccountRepository accountRepository,
      FacebookService facebookService,
      TwitterService twitterService) {
    return new ProfileViewModel(
        configRepository,
        accountRepository,
        facebookService,
        twitterService);
  }
}
