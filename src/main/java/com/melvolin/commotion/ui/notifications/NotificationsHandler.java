/*
 * Click callbacks for the notifications layout and its rows: the sign-up button and removing one
 * notification.
 */
package com.melvolin.commotion.ui.notifications;

import android.view.View;

import com.melvolin.commotion.model.Notification;

public interface NotificationsHandler {
    void onClickSignUpButton(View view);
    void onClickRemoveNotification(final Notification notification);
}
