/*
 * Supplies the view model factory to a RateDialogFragment: injectMembers takes one from the stored
 * provider and writes it into the fragment's field. This has to happen before the fragment's
 * onCreate, which hands the factory to ViewModelProviders.
 */
package com.melvolin.commotion.ui.rating;

import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The dialog has a single injected field, the view model factory.
 */
public final class RateDialogFragment_MembersInjector
    implements MembersInjector<RateDialogFragment> {
  private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

  public RateDialogFragment_MembersInjector(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
    return new RateDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      RateDialogFragment instance,
      CommotionViewModelFactory viewModelFactory) {
    // Sets the package-private field directly, so this class has to stay in the fragment's
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
