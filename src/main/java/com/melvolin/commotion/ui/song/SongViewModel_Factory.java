/*
 * Creates SongViewModel instances from five repository providers, held in fields in the same order
 * as the view model's constructor parameters. get() and provideInstance fetch one value from every
 * provider per call and build a new view model each time. create is a static form of the
 * constructor, and newSongViewModel skips providers and takes the repositories directly. Whether
 * repositories are shared between view models depends on what the providers return.
 */
package com.melvolin.commotion.ui.song;

import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.repositories.VoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongViewModel_Factory implements Factory<SongViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<VoteRepository> voteRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public SongViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public SongViewModel get() {
    // Delegates to the static provideInstance so both paths build the view model the same way.
    return provideInstance(configRepositoryProvider, identityRepositoryProvider, voteRepositoryProvider, favoriteRepositoryProvider, streamRepositoryProvider);
  }

  public static SongViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Providers are read in constructor order: config, identity, vote, favorite, stream; each has
    // its own type, so swapping two would not compile.
    return new SongViewModel(configRepositoryProvider.get(), identityRepositoryProvider.get(), voteRepositoryProvider.get(), favoriteRepositoryProvider.get(), streamRepositoryProvider.get());
  }

  public static SongViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new SongViewModel_Factory(configRepositoryProvider, identityRepositoryProvider, voteRepositoryProvider, favoriteRepositoryProvider, streamRepositoryProvider);
  }

  /**
   * For callers that already hold the repositories; no provider is involved and each call builds a
   * new view model.
   */
  public static SongViewModel newSongViewModel(ConfigRepository configRepository,
      IdentityRepository identityRepository, VoteRepository voteRepository,
      FavoriteRepository favoriteRepository, StreamRepository streamRepository) {
    return new SongViewModel(configRepository, identityRepository, voteRepository, favoriteRepository, streamRepository);
  }
}
