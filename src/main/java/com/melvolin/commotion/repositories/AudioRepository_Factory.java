package com.melvolin.commotion.repositories;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: every get() returns a new AudioRepository. The constructor sets LiveData values, so
 * get() must be called on the main thread.
 */
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  private final Provider<Application> applicationProvider;

  public AudioRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioRepository get() {
    return provideInstance(applicationProvider);
  }

  public static AudioRepository provideInstance(Provider<Application> applicationProvider) {
    return new AudioRepository(applicationProvider.get());
  }

  public static AudioRepository_Factory create(Provider<Application> applicationProvider) {
    return new AudioRepository_Factory(applicationProvider);
  }

  public static AudioRepository newAudioRepository(Application application) {
    return new AudioRepository(application);
  }
}
