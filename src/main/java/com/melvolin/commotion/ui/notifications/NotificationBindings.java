/*
 * Binding adapter that fills a notification's title TextView with how long ago the notification
 * was received, as relative text from one shared PrettyTime.
 */
package com.melvolin.commotion.ui.notifications;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Notification;

import org.ocpsoft.prettytime.PrettyTime;

public class NotificationBindings {

    private static final PrettyTime sPrettyTime = new PrettyTime();

    @BindingAdapter("notificationTitle")
    public static void setNotificationTitle(TextView textView, Notification notification) {
        // A null notification leaves the previous text in place.
        if (notification != null) {
            textView.setText(sPrettyTime.format(notification.received));
        }
    }
}
