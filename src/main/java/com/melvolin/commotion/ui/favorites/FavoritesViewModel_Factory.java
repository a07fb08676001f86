/*
 * Builds FavoritesViewModel objects from a ConfigRepository provider and a FavoriteRepository
 * provider. get delegates to provideInstance, which asks each provider once and passes config then
 * favorite to the constructor. create wraps the providers in a factory without resolving them, and
 * newFavoritesViewModel takes both repositories directly.
 */
package com.melvolin.commotion.ui.favorites;

import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoritesViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return provideInstance(configRepositoryProvider, favoriteRepositoryProvider);
  }

  public static FavoritesViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    // Both providers are queried per call, so each view model gets whatever objects the bindings
    // yield at build time.
    return new FavoritesViewModel(configRepositoryProvider.get(), favoriteRepositoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    // Only stores the providers; no repository is created here.
    return new FavoritesViewModel_Factory(configRepositoryProvider, favoriteRepositoryProvider);
  }

  /**
   * For callers that already hold both repositories and need no provider lookup.
   */
  public static FavoritesViewModel newFavoritesViewModel(
      ConfigRepository configRepository,
      FavoriteRepository favoriteRepository) {
    return new FavoritesViewModel(configRepository, favoriteRepository);
  }
}
