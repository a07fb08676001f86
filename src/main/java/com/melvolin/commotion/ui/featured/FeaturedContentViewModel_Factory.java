package com.melvolin.commotion.ui.featured;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Executors come first, as in the FeaturedContentViewModel constructor.
 */
public final class FeaturedContentViewModel_Factory implements Factory<FeaturedContentViewModel> {
  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public FeaturedContentViewModel_Factory(
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  @Override
  public FeaturedContentViewModel get() {
    return provideInstance(mCommotionExecutorsProvider, mConfigRepositoryProvider);
  }

  public static FeaturedContentViewModel provideInstance(
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new FeaturedContentViewModel(mCommotionExecutorsProvider.get(), mConfigRepositoryProvider.get());
  }

  public static FeaturedContentViewModel_Factory create(
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new FeaturedContentViewModel_Factory(mCommotionExecutorsProvider, mConfigRepositoryProvider);
  }

  public static FeaturedContentViewModel newFeaturedContentViewModel(
      CommotionExecutors mCommotionExecutors,
      ConfigRepository mConfigRepository) {
    return new FeaturedContentViewModel(mCommotionExecutors, mConfigRepository);
  }
}
