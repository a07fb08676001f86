/*
 * Builds ActivityStreamViewModel objects from five repository providers held since construction.
 * get delegates to provideInstance, which asks each provider for a value and passes the results to
 * the constructor. create wraps the providers in a new factory, and newActivityStreamViewModel
 * takes five ready repositories. All three paths must keep the same argument order, because the
 * constructor is positional.
 */
package com.melvolin.commotion.ui.activity;

import com.melvolin.commotion.repositories.AdRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The argument order matches the ActivityStreamViewModel constructor: config, favorite, stream,
 * identity, ad.
 */
public final class ActivityStreamViewModel_Factory implements Factory<ActivityStreamViewModel> {
  /**
   * Held unresolved, so no repository is created until a view model is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public ActivityStreamViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public ActivityStreamViewModel get() {
    // Passes the stored providers in constructor order. A factory built with two providers swapped
    // would only fail to compile if their types differed, which they do here.
    return provideInstance(configRepositoryProvider, favoriteRepositoryProvider, streamRepositoryProvider, identityRepositoryProvider, adRepositoryProvider);
  }

  public static ActivityStreamViewModel provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    // Each of the five providers is asked once per call, left to right. Two get() calls yield two
    // view models, which share a repository only if its provider returns the same object.
    return new ActivityStreamViewModel(configRepositoryProvider.get(), favoriteRepositoryProvider.get(), streamRepositoryProvider.get(), identityRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static ActivityStreamViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    // Only wraps the providers; no provider is asked for a value here.
    return new ActivityStreamViewModel_Factory(configRepositoryProvider, favoriteRepositoryProvider, streamRepositoryProvider, identityRepositoryProvider, adRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all five repositories.
   */
  public static ActivityStreamViewModel newActivityStreamViewModel(
      ConfigRepository configRepository,
      FavoriteRepository favoriteRepository,
      StreamRepository streamRepository,
      IdentityRepository identityRepository,
      AdRepository adRepository) {
    // Repositories pass through unchanged in the order config, favorite, stream, identity, ad.
    return new ActivityStreamViewModel(configRepository, favoriteRepository, streamRepository, identityRepository, adRepository);
  }
}
