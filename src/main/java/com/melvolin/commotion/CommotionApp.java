/*
 * Sets up app-wide state once at process start. It builds the dependency graph and injects its own
 * fields, then starts the AWS service and the Twitter SDK, and on Android O and later registers
 * two notification channels. The three injector fields filled by that graph are handed out to
 * activities, services and receivers that ask the application for their dependencies. Everything
 * after the graph build depends on it having run first.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.melvolin.commotion.di.DaggerAppComponent;
import com.melvolin.commotion.services.AWSService;
import com.melvolin.commotion.services.NotificationService;
import com.melvolin.commotion.services.StreamingAudioService;
import com.twitter.sdk.android.core.Twitter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class CommotionApp extends Application implements HasActivityInjector, HasServiceInjector,
        HasBroadcastReceiverInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingReceiverInjector;

    private static final String TAG = "CommotionApp";
    @Inject
    AWSService mAWSService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Remote WebView debugging is on only when BuildConfig.DEBUG is true, and this release
        // configuration sets it to false.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        // Passes the app id and version from string resources plus the subscribe key into the
        // component, then fills every @Inject field here. It must run before any of those fields
        // is read.
        DaggerAppComponent.builder()
                .application(this)
                .appId(getString(R.string.config_app_uuid))
                .appVersion(getString(R.string.app_version))
                .pubnubSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY")
                .build()
                .inject(this);

        // This works only because injection above has already set mAWSService; called earlier, the
        // field would still be null.
        mAWSService.initialize(this);

        /**
         * Configure Twitter SDK
         * This is not setting the auth keys. This initializes the SDK.
         */
        Twitter.initialize(this);
        // NotificationChannel exists only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Each channel id comes from the service that posts to it. Station notifications
                // use default importance, while Now Playing uses high importance.
                NotificationChannel[] notificationChannels = {
                        new NotificationChannel(NotificationService.COMMOTION_NOTIFICATION_CHANNEL,
                                "Station Notifications",
                                NotificationManager.IMPORTANCE_DEFAULT),
                        new NotificationChannel(StreamingAudioService.COMMOTION_NOW_PLAYING_CHANNEL,
                                "Now Playing",
                                NotificationManager.IMPORTANCE_HIGH)
                };
                // Creating a channel whose id already exists updates its name rather than adding a
                // duplicate, so repeating this on every launch is harmless.
                for (NotificationChannel channel : notificationChannels) {
                    notificationManager.createNotificationChannel(channel);
                }
            } else {
                Log.w(TAG, "Unable to retrieve notification manager.");
            }
        }
    }

    /**
     * This returns the injector set during onCreate, so it is only usable after onCreate has run.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingReceiverInjector;
    }
}
