/*
 * Builds UserHistoryViewModel objects from three repository providers. get delegates to
 * provideInstance, which asks each provider once and passes config, identity, stream to the
 * constructor. This order differs from the chat bar and message factories, where stream comes
 * before identity. create wraps the providers in a new factory, and newUserHistoryViewModel takes
 * the three repositories directly.
 */
package com.melvolin.commotion.ui.history;

import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class UserHistoryViewModel_Factory implements Factory<UserHistoryViewModel> {
  /**
   * Providers are held unresolved until get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public UserHistoryViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public UserHistoryViewModel get() {
    // Keeps the constructor's order, identity before stream.
    return provideInstance(configRepositoryProvider, identityRepositoryProvider, streamRepositoryProvider);
  }

  public static UserHistoryViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Each provider is asked once per call. A fresh view model is built every time, sharing
    // repositories only when their bindings return the same objects.
    return new UserHistoryViewModel(configRepositoryProvider.get(), identityRepositoryProvider.get(), streamRepositoryProvider.get());
  }

  public static UserHistoryViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Only stores the providers; nothing is created until get().
    return new UserHistoryViewModel_Factory(configRepositoryProvider, identityRepositoryProvider, streamRepositoryProvider);
  }

  /**
   * Parameters follow the constructor order of config, identity, stream, so callers must not swap
   * the last two.
   */
  public static UserHistoryViewModel newUserHistoryViewModel(
      ConfigRepository configRepository,
      IdentityRepository identityRepository,
      StreamRepository streamRepository) {
    return new UserHistoryViewModel(configRepository, identityRepository, streamRepository);
  }
}
