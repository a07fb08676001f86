/*
 * Dagger Factory that builds a PlaylistViewModel from five repository providers. get and the
 * static provideInstance resolve each provider and call the constructor. create wraps the
 * providers in a new factory, and newPlaylistViewModel takes repositories that are already
 * resolved. Every method passes arguments in the constructor's parameter order, so reordering
 * those parameters needs the same change here.
 */
package com.melvolin.commotion.ui.playlist;

import com.melvolin.commotion.repositories.AdRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * One provider per constructor parameter, stored so that resolution is deferred until get is
   * called.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public PlaylistViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public PlaylistViewModel get() {
    return provideInstance(
        configRepositoryProvider,
        streamRepositoryProvider,
        adRepositoryProvider,
        identityRepositoryProvider,
        favoriteRepositoryProvider);
  }

  /**
   * Static form of get that needs no factory instance; providers are resolved in parameter order,
   * config first and favorites last.
   */
  public static PlaylistViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new PlaylistViewModel(
        configRepositoryProvider.get(),
        streamRepositoryProvider.get(),
        adRepositoryProvider.get(),
        identityRepositoryProvider.get(),
        favoriteRepositoryProvider.get());
  }

  /**
   * Entry point for building the factory; it only stores the providers, and nothing is resolved
   * until get.
   */
  public static PlaylistViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new PlaylistViewModel_Factory(
        configRepositoryProvider,
        streamRepositoryProvider,
        adRepositoryProvider,
        identityRepositoryProvider,
        favoriteRepositoryProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all five repositories.
   */
  public static PlaylistViewModel newPlaylistViewModel(
      ConfigRepository configRepository,
      StreamRepository streamRepository,
      AdRepository adRepository,
      IdentityRepository identityRepository,
      FavoriteRepository favoriteRepository) {
    return new PlaylistViewModel(
        configRepository,
        streamRepository,
        adRepository,
        identityRepository,
        favoriteRepository);
  }
}
