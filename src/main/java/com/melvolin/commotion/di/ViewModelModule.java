/*
 * Builds a map keyed by view model class, with one entry per abstract @Binds method, and binds
 * CommotionViewModelFactory as the ViewModelProvider.Factory. The methods have no bodies: Dagger
 * reads each one as an instruction to expose the parameter's type as a ViewModel in the map, under
 * the class named in @ViewModelKey. Each parameter type therefore needs its own binding, such as
 * an injectable constructor, in a component that installs this module. The map is assembled only
 * in such a component.
 */
package com.melvolin.commotion.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.ui.audio.NowPlayingViewModel;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.notifications.NotificationsViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.melvolin.commotion.ui.profile.ProfileViewModel;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.shared.ConnectAccountViewModel;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.melvolin.commotion.ui.splash.SplashViewModel;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule
{

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel configViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel.class)
    abstract ViewModel bindLaunchViewModel(LaunchViewModel launchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SongViewModel.class)
    abstract ViewModel bindSongViewModel(SongViewModel songViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StationViewModel.class)
    abstract ViewModel bindStationViewModel(StationViewModel stationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StationSelectViewModel.class)
    abstract ViewModel bindStationSelectViewModel(StationSelectViewModel stationSelectViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel profileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserHistoryViewModel.class)
    abstract ViewModel bindUserHistoryViewModel(UserHistoryViewModel userHistoryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionViewModel.class)
    abstract ViewModel bindSubscriptionViewModel(SubscriptionViewModel subscriptionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FeaturedContentViewModel.class)
    abstract ViewModel bindFeaturedContentViewModel(FeaturedContentViewModel featuredContentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatBarViewModel.class)
    abstract ViewModel bindChatBarViewModel(ChatBarViewModel chatBarViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel.class)
    abstract ViewModel bindPlaylistViewModel(PlaylistViewModel playlistViewModel);

    /**
     * Adding a view model takes one more method of this shape; without one, that class is absent
     * from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel.class)
    abstract ViewModel bindFavoritesViewModel(FavoritesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel.class)
    abstract ViewModel bindNotificationsViewModel(NotificationsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConnectAccountViewModel.class)
    abstract ViewModel bindConnectAccountViewModel(ConnectAccountViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ActivityStreamViewModel.class)
    abstract ViewModel bindActivityStreamViewModel(ActivityStreamViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessageViewModel.class)
    abstract ViewModel bindMessageViewModel(MessageViewModel viewModel);

    /**
     * Parameter names vary between these methods, which has no effect, since Dagger uses only the
     * parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NowPlayingViewModel.class)
    abstract ViewModel bindNowPlayingViewModel(NowPlayingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RateDialogViewModel.class)
    abstract ViewModel bindRateDialogViewModel(RateDialogViewModel viewModel);

    /**
     * This binding has no key, so anything injecting ViewModelProvider.Factory receives a
     * CommotionViewModelFactory. That class must itself be constructible by Dagger for this
     * binding to resolve.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(CommotionViewModelFactory factory);

}
