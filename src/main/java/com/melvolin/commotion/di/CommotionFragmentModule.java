/*
 * Lists the fragment types that receive injection, each abstract method yielding a subcomponent
 * keyed by the fragment's class. This module is installed inside the StationActivity,
 * ProfileActivity and MessageActivity subcomponents. Each fragment's subcomponent is therefore a
 * child of the hosting activity's subcomponent and can use that activity's bindings along with the
 * app-wide ones.
 */
package com.melvolin.commotion.di;

import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.audio.NowPlayingFragment;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.notifications.NotificationsFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.shared.ConnectAccountDialog;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CommotionFragmentModule
{
    @ContributesAndroidInjector
    abstract FeaturedContentFragment contributeFeaturedContentFragment();

    @ContributesAndroidInjector
    abstract RateDialogFragment contributeRateDialogFragment();

    @ContributesAndroidInjector
    abstract ChatBarFragment contributeChatBarFragment();

    @ContributesAndroidInjector
    abstract FavoritesFragment contributeFavoritesFragment();

    @ContributesAndroidInjector
    abstract ConnectAccountDialog contributeConnectAccountDialog();

    @ContributesAndroidInjector
    abstract ActivityStreamFragment contributeActivityStreamFragment();

    @ContributesAndroidInjector
    abstract NowPlayingFragment contributeNowPlayingFragment();

    @ContributesAndroidInjector
    abstract NotificationsFragment contributeNotificationsFragment();
}
