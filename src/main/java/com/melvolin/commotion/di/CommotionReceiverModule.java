package com.melvolin.commotion.di;

import com.melvolin.commotion.services.AlarmReceiver;

import dagger.android.ContributesAndroidInjector;

/**
 * Gives Dagger an injector for each broadcast receiver. A receiver not listed here has no entry in
 * the receiver injector map and cannot be injected that way.
 */
@dagger.Module
abstract class CommotionReceiverModule
{
    @ContributesAndroidInjector
    abstract AlarmReceiver contributeAlarmReceiver();
}
