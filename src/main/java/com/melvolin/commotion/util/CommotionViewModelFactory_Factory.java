/*
 * Builds CommotionViewModelFactory instances in three ways. get() reads the map provider and
 * passes the map to the constructor. create wraps a map provider in a new factory, and
 * newCommotionViewModelFactory takes a ready map.
 */
package com.melvolin.commotion.util;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The map provider is read on each get(). The map itself holds providers, so no view model is built
 * until the factory asks for one.
 */
public final class CommotionViewModelFactory_Factory implements Factory<CommotionViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public CommotionViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CommotionViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static CommotionViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // Every call builds a new factory, so sharing a single instance is up to whatever holds this
    // provider, not this class.
    return new CommotionViewModelFactory(creatorsProvider.get());
  }

  public static CommotionViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new CommotionViewModelFactory_Factory(creatorsProvider);
  }

  public static CommotionViewModelFactory newCommotionViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // For callers that already hold the map. The constructor stores this same map rather than a
    // copy.
    return new CommotionViewModelFactory(creators);
  }
}
