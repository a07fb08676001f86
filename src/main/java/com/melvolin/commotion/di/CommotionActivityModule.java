/*
 * Declares which activities receive dagger-android injection. Each abstract method yields a
 * subcomponent that can inject the returned activity type, registered under that activity's class.
 * Only StationActivity, ProfileActivity and MessageActivity get CommotionFragmentModule installed
 * in their subcomponents, so the fragment injector bindings exist only beneath those three
 * activities.
 */
package com.melvolin.commotion.di;

import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.splash.SplashActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CommotionActivityModule
{
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    abstract ConfigActivity contributeConfigActivity();

    @ContributesAndroidInjector
    abstract LaunchActivity contributeLaunchActivity();

    @ContributesAndroidInjector
    abstract SongActivity contributeSongActivity();

    /**
     * Fragments listed in CommotionFragmentModule that are hosted in this activity resolve their
     * injectors through this activity's subcomponent. That subcomponent becomes their parent, so
     * they see this activity's bindings as well as the app-wide ones.
     */
    @ContributesAndroidInjector(
            modules = CommotionFragmentModule.class
    )
    abstract StationActivity contributeStationActivity();

    @ContributesAndroidInjector
    abstract StationSelectActivity contributeStationSelectActivity();

    @ContributesAndroidInjector(
            modules = CommotionFragmentModule.class
    )
    abstract ProfileActivity contributeProfileActivity();

    @ContributesAndroidInjector
    abstract SubscriptionActivity contributeSubscriptionActivity();

    @ContributesAndroidInjector
    abstract UserHistoryActivity contributeUserHistoryActivity();

    @ContributesAndroidInjector
    abstract PlaylistActivity contributePlaylistActivity();

    @ContributesAndroidInjector(
            modules = CommotionFragmentModule.class
    )
    abstract MessageActivity contributeMessageActivity();
}
