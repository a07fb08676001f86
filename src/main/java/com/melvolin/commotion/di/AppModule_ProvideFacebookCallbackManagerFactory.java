/*
 * Adapts the argument-free AppModule.provideFacebookCallbackManager to Dagger's Factory interface.
 * get() caches nothing, so each call returns whatever the module method builds at that moment.
 */
package com.melvolin.commotion.di;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideFacebookCallbackManager on every get().
 */
public final class AppModule_ProvideFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  private final AppModule module;

  public AppModule_ProvideFacebookCallbackManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideInstance(module);
  }

  public static CallbackManager provideInstance(AppModule module) {
    return proxyProvideFacebookCallbackManager(module);
  }

  public static AppModule_ProvideFacebookCallbackManagerFactory create(AppModule module) {
    return new AppModule_ProvideFacebookCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideFacebookCallbackManager(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideFacebookCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
