/*
 * Builds FeaturedContentViewModel objects from a CommotionExecutors provider and a
 * ConfigRepository provider. get delegates to provideInstance, which asks each provider once and
 * passes executors then config to the constructor. create wraps the providers in a factory, and
 * newFeaturedContentViewModel takes both values directly.
 */
package com.melvolin.commotion.ui.featured;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Executors come first, as in the FeaturedContentViewModel constructor.
 */
public final class FeaturedContentViewModel_Factory implements Factory<FeaturedContentViewModel> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public FeaturedContentViewModel_Factory(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FeaturedContentViewModel get() {
    return provideInstance(commotionExecutorsProvider, configRepositoryProvider);
  }

  public static FeaturedContentViewModel provideInstance(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Each get() asks both providers again. Whether view models share executors depends on the
    // binding, not on this factory.
    return new FeaturedContentViewModel(commotionExecutorsProvider.get(), configRepositoryProvider.get());
  }

  public static FeaturedContentViewModel_Factory create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Resolves nothing; both providers are first asked inside get().
    return new FeaturedContentViewModel_Factory(commotionExecutorsProvider, configRepositoryProvider);
  }

  /**
   * Skips the providers, so a caller can supply its own executors object.
   */
  public static FeaturedContentViewModel newFeaturedContentViewModel(
      CommotionExecutors commotionExecutors,
      ConfigRepository configRepository) {
    return new FeaturedContentViewModel(commotionExecutors, configRepository);
  }
}
