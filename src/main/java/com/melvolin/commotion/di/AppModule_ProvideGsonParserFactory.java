/*
 * Adapts AppModule.provideGsonParser, which takes no arguments, to Dagger's Factory interface. The
 * static methods let the component call the module without going through this object.
 */
package com.melvolin.commotion.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.provideGsonParser on every get().
 */
public final class AppModule_ProvideGsonParserFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(AppModule module) {
    return proxyProvideGsonParser(module);
  }

  public static AppModule_ProvideGsonParserFactory create(AppModule module) {
    return new AppModule_ProvideGsonParserFactory(module);
  }

  public static Gson proxyProvideGsonParser(AppModule instance) {
    // A null parser fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideGsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
