/*
 * Declares injection for three services, each method yielding a subcomponent keyed by the service
 * class. The class is package-private, so only modules in this package can include it.
 */
package com.melvolin.commotion.di;

import com.melvolin.commotion.services.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.NotificationService;
import com.melvolin.commotion.services.StreamingAudioService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
abstract class CommotionServiceModule
{
    @ContributesAndroidInjector
    abstract StreamingAudioService contributeStreamingAudioService();

    @ContributesAndroidInjector
    abstract NotificationService contributeNotificationService();

    @ContributesAndroidInjector
    abstract EnableAlarmsJobIntentService contributeAlarmsJobIntentService();
}
