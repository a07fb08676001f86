/*
 * Dagger members injector for NowPlayingFragment. It holds providers for the executors and the
 * view-model factory. On injectMembers it pulls one value from each and passes it to the injection
 * helpers of the CommotionFragment base.
 */
package com.melvolin.commotion.ui.audio;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingFragment_MembersInjector implements MembersInjector<NowPlayingFragment> {
    private final Provider<CommotionExecutors> commotionExecutorsProvider;

    private final Provider<CommotionViewModelFactory> viewModelFactoryProvider;

    public NowPlayingFragment_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
        this.commotionExecutorsProvider = commotionExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point used in place of the constructor; it only stores the two providers.
     */
    public static MembersInjector<NowPlayingFragment> create(Provider<CommotionExecutors> commotionExecutorsProvider, Provider<CommotionViewModelFactory> viewModelFactoryProvider) {
        return new NowPlayingFragment_MembersInjector(commotionExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NowPlayingFragment instance) {
        // Executors are set before the view-model factory. Every injectMembers call asks the
        // providers again, and their scoping decides whether instances are shared.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
