/*
 * Builds StationViewModel instances for Dagger from six repository providers. The get method
 * passes the stored providers to the static provideInstance, which asks each provider for a value
 * and hands them to the constructor. create wraps a set of providers in a new factory, and
 * newStationViewModel skips providers entirely when the caller already holds the repositories.
 * Because providers are kept rather than repositories, every get call resolves all six
 * dependencies again, and whether they are shared depends on what each provider returns.
 */
package com.melvolin.commotion.ui.station;

import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.AudioRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationViewModel_Factory implements Factory<StationViewModel> {
  /**
   * Providers are only stored here; nothing is resolved until get runs, so building the factory
   * never touches the repositories.
   */
  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  public StationViewModel_Factory(Provider<StreamRepository> streamRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
  }

  @Override
  public StationViewModel get() {
    // Each call builds a new StationViewModel; the factory caches nothing between calls.
    return provideInstance(streamRepositoryProvider, userRepositoryProvider,
        audioRepositoryProvider, configRepositoryProvider, accountRepositoryProvider,
        identityRepositoryProvider);
  }

  public static StationViewModel provideInstance(
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // The argument order must match the StationViewModel constructor: stream, user, audio, config,
    // account, identity. If any provider throws, construction stops and no view model is created.
    return new StationViewModel(streamRepositoryProvider.get(), userRepositoryProvider.get(),
        audioRepositoryProvider.get(), configRepositoryProvider.get(),
        accountRepositoryProvider.get(), identityRepositoryProvider.get());
  }

  public static StationViewModel_Factory create(
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider) {
    // Does the same as calling the constructor directly, as a static entry point with the same six
    // providers.
    return new StationViewModel_Factory(streamRepositoryProvider, userRepositoryProvider,
        audioRepositoryProvider, configRepositoryProvider, accountRepositoryProvider,
        identityRepositoryProvider);
  }

  public static StationViewModel newStationViewModel(StreamRepository streamRepository,
      UserRepository userRepository, AudioRepository audioRepository,
      ConfigRepository configRepository, AccountRepository accountRepository,
      IdentityRepository identityRepository) {
    // Takes repositories that are already resolved, so no Provider.get call happens here.
    return new StationViewModel(streamRepository, userRepository, audioRepository, configRepository, accountRepository, identityRepository);
  }
}
