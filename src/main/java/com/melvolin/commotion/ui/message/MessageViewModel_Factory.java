/*
 * Builds MessageViewModel objects from four repository providers and a RealtimeService provider.
 * get delegates to provideInstance, which asks each provider once, in the order config, stream,
 * account, identity, realtime, and passes the values to the constructor. create wraps the
 * providers in a factory without resolving them, and newMessageViewModel takes the five values
 * directly.
 */
package com.melvolin.commotion.ui.message;

import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.services.RealtimeService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The argument order matches the MessageViewModel constructor: config, stream, account, identity,
 * then the realtime service.
 */
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * Held as providers, so no repository or service exists until a view model is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * Resolved only inside provideInstance, so building this factory does not construct a
   * RealtimeService.
   */
  private final Provider<RealtimeService> realtimeServiceProvider;

  public MessageViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RealtimeService> realtimeServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    // Forwards the stored providers in the same order the constructor expects.
    return provideInstance(configRepositoryProvider, streamRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider, realtimeServiceProvider);
  }

  public static MessageViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RealtimeService> realtimeServiceProvider) {
    // Each provider is asked once per call, left to right. Two get() calls give two view models,
    // which share a repository or realtime service only if its provider returns the same object.
    return new MessageViewModel(configRepositoryProvider.get(), streamRepositoryProvider.get(), accountRepositoryProvider.get(), identityRepositoryProvider.get(), realtimeServiceProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RealtimeService> realtimeServiceProvider) {
    // Only stores the five providers; nothing is resolved here.
    return new MessageViewModel_Factory(configRepositoryProvider, streamRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider, realtimeServiceProvider);
  }

  /**
   * For callers holding all five values. The order must match the constructor: config, stream,
   * account, identity, realtime.
   */
  public static MessageViewModel newMessageViewModel(
      ConfigRepository configRepository,
      StreamRepository streamRepository,
      AccountRepository accountRepository,
      IdentityRepository identityRepository,
      RealtimeService realtimeService) {
    return new MessageViewModel(configRepository, streamRepository, accountRepository, identityRepository, realtimeService);
  }
}
