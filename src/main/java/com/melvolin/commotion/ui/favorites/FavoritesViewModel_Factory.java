package com.melvolin.commotion.ui.favorites;

import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new view model.
 */
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoritesViewModel_Factory(
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return provideInstance(mConfigRepositoryProvider, favoriteRepositoryProvider);
  }

  public static FavoritesViewModel provideInstance(
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoritesViewModel(mConfigRepositoryProvider.get(), favoriteRepositoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoritesViewModel_Factory(mConfigRepositoryProvider, favoriteRepositoryProvider);
  }

  public static FavoritesViewModel newFavoritesViewModel(
      ConfigRepository mConfigRepository,
      FavoriteRepository favoriteRepository) {
    return new FavoritesViewModel(mConfigRepository, favoriteRepository);
  }
}
