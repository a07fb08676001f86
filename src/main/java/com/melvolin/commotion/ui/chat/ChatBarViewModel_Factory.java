/*
 * Builds ChatBarViewModel objects from four repository providers. get delegates to
 * provideInstance, which asks each provider once, in the order config, stream, account, identity,
 * and passes the results to the constructor. create wraps the providers in a new factory without
 * resolving them, and newChatBarViewModel accepts four ready repositories.
 */
package com.melvolin.commotion.ui.chat;

import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The argument order matches the ChatBarViewModel constructor: config, stream, account, identity.
 */
public final class ChatBarViewModel_Factory implements Factory<ChatBarViewModel> {
  /**
   * Providers are stored rather than values, so repositories are looked up only when get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public ChatBarViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public ChatBarViewModel get() {
    // Passes the stored providers in the same order the constructor expects.
    return provideInstance(configRepositoryProvider, streamRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider);
  }

  public static ChatBarViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Each provider is asked once per call. Every get() builds a fresh view model whose
    // repositories are shared only if their bindings return the same objects.
    return new ChatBarViewModel(configRepositoryProvider.get(), streamRepositoryProvider.get(), accountRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  public static ChatBarViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Resolves nothing; the providers are asked only later, inside get().
    return new ChatBarViewModel_Factory(configRepositoryProvider, streamRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider);
  }

  /**
   * Lets a caller holding the four repositories build a view model without any providers.
   */
  public static ChatBarViewModel newChatBarViewModel(
      ConfigRepository configRepository,
      StreamRepository streamRepository,
      AccountRepository accountRepository,
      IdentityRepository identityRepository) {
    return new ChatBarViewModel(configRepository, streamRepository, accountRepository, identityRepository);
  }
}
