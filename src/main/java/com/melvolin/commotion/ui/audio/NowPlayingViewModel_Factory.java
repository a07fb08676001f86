/*
 * Dagger factory that builds a NowPlayingViewModel from three repository providers. get delegates
 * to the static provideInstance, which pulls one instance from each provider at call time, so
 * every get yields a new view model. create is the static entry for the factory itself, and
 * newNowPlayingViewModel builds a view model from repositories the caller already holds.
 */
package com.melvolin.commotion.ui.audio;

import com.melvolin.commotion.repositories.AudioRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingViewModel_Factory implements Factory<NowPlayingViewModel> {
    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<AudioRepository> audioRepositoryProvider;

    private final Provider<StreamRepository> streamRepositoryProvider;

    public NowPlayingViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<StreamRepository> streamRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.audioRepositoryProvider = audioRepositoryProvider;
        this.streamRepositoryProvider = streamRepositoryProvider;
    }

    @Override
    public NowPlayingViewModel get() {
        return provideInstance(configRepositoryProvider, audioRepositoryProvider, streamRepositoryProvider);
    }

    /**
     * Providers are read in constructor argument order: config, audio, then stream. Each call
     * fetches fresh values, and the provider scoping decides whether those are shared between view
     * models.
     */
    public static NowPlayingViewModel provideInstance(Provider<ConfigRepository> configRepositoryProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<StreamRepository> streamRepositoryProvider) {
        return new NowPlayingViewModel(configRepositoryProvider.get(), audioRepositoryProvider.get(), streamRepositoryProvider.get());
    }

    public static NowPlayingViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<StreamRepository> streamRepositoryProvider) {
        return new NowPlayingViewModel_Factory(configRepositoryProvider, audioRepositoryProvider, streamRepositoryProvider);
    }

    /**
     * Skips the providers entirely for callers that already have the three repositories.
     */
    public static NowPlayingViewModel newNowPlayingViewModel(ConfigRepository configRepository, AudioRepository audioRepository, StreamRepository streamRepository) {
        return new NowPlayingViewModel(configRepository, audioRepository, streamRepository);
    }
}
