/*
 * Dagger members injector that fills the service's three injected fields. It keeps one provider
 * per field, and injectMembers takes an instance from each provider and writes it straight into
 * the service's package-private field. The static inject methods set a single field, and create
 * builds the injector from the three providers.
 */
package com.melvolin.commotion.services;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingAudioService_MembersInjector implements MembersInjector<StreamingAudioService> {
    /**
     * Providers are stored, not instances, so a fresh get happens on each injectMembers call.
     */
    private final Provider<CommotionExecutors> commotionExecutorsProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<StreamRepository> streamRepositoryProvider;

    public StreamingAudioService_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<StreamRepository> streamRepositoryProvider) {
        this.commotionExecutorsProvider = commotionExecutorsProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.streamRepositoryProvider = streamRepositoryProvider;
    }

    public static MembersInjector<StreamingAudioService> create(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<StreamRepository> streamRepositoryProvider) {
        return new StreamingAudioService_MembersInjector(commotionExecutorsProvider, configRepositoryProvider, streamRepositoryProvider);
    }

    @Override
    public void injectMembers(StreamingAudioService instance) {
        // The three assignments are independent, so their order does not matter.
        injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectStreamRepository(instance, streamRepositoryProvider.get());
    }

    public static void injectCommotionExecutors(StreamingAudioService instance, CommotionExecutors commotionExecutors) {
        // The direct write relies on the field being package-private in the same package; making
        // it private would break this.
        instance.commotionExecutors = commotionExecutors;
    }

    public static void injectConfigRepository(StreamingAudioService instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectStreamRepository(StreamingAudioService instance, StreamRepository streamRepository) {
        instance.streamRepository = streamRepository;
    }
}
