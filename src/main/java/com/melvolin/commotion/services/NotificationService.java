/*
 * Receives Firebase Cloud Messaging events. Each new registration token is rebroadcast inside the
 * app. Each incoming data message is stored as an unviewed Notification through the repository and
 * then shown as a system notification that opens StationActivity. The @Inject fields are filled by
 * AndroidInjection in onCreate, before either messaging callback can use them.
 */
package com.melvolin.commotion.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.R;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.repositories.NotificationRepository;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

/**
 * A service that listens for messages for the station associated to the user's public api key
 */
public class NotificationService extends FirebaseMessagingService {
    private static final String TAG = "NotificationService";
    /**
     * Action of the local broadcast that carries a new token under TOKEN_EXTRA; receivers must
     * register through LocalBroadcastManager in this same process to get it.
     */
    public static final String TOKEN_NOTIFICATION = "com.melvolin.commotion.TOKEN_NOTIFICATION";
    public static final String TOKEN_EXTRA = "TOKEN_EXTRA";
    public static final String COMMOTION_NOTIFICATION_CHANNEL = "COMMOTION_STATION_NOTIFICATIONS";
    /**
     * Every message is posted under this one ID, so a new message replaces the one already shown
     * instead of adding a second entry.
     */
    public static final int COMMOTION_NOTIFICATION_ID = 9006;

    @Inject
    public NotificationRepository mNotificationRepository;

    @Inject
    public CommotionDatabase mCommotionDatabase;
    @Inject
    public CommotionExecutors mCommotionExecutors;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before any message callback, since onMessageReceived needs
        // mNotificationRepository to be set.
        AndroidInjection.inject(this);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Intent intent = new Intent(TOKEN_NOTIFICATION);
        intent.putExtra(TOKEN_EXTRA, s);
        // A local broadcast only reaches receivers inside this app's process, so the token is not
        // sent system-wide.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        CharSequence appName = this.getApplicationInfo().loadLabel(getPackageManager());
        // The stored date is the time the message was sent, in milliseconds since the epoch, not
        // when this device got it.
        long timestamp = remoteMessage.getSentTime();
        Map<String, String> notificationData = remoteMessage.getData();

        Notification notification = new Notification();
        notification.received = new Date(timestamp);
        // Map.get gives null for a missing key, so a message without "apiKey" or "message" is
        // stored and shown with null fields.
        notification.stationId = notificationData.get("apiKey");
        notification.content = notificationData.get("message");
        notification.wasViewed = false;

        // Stored before the system notification is built, so the record is kept even when no
        // NotificationManager is available.
        mNotificationRepository.addNotification(notification);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // On Android 8.0 and later the notification only shows if a channel with this ID has
            // been created.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, COMMOTION_NOTIFICATION_CHANNEL);
            builder.setSmallIcon(R.drawable.ic_notifications_white_24dp)
                    .setContentTitle(appName.toString())
                    .setContentText(notification.content)
                    .setContentIntent(PendingIntent.getActivity(this, 309, new Intent(this, StationActivity.class), PendingIntent.FLAG_CANCEL_CURRENT))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true);

            manager.notify(COMMOTION_NOTIFICATION_ID, builder.build());
        } else {
            Log.e(TAG, "Failed to retrieve NotificationManager - failed to post notification");
        }
    }
}
