package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.Notification;

import java.util.List;

/**
 * JSON {"notifications": [notification, ...]}: the push notifications sent to a user.
 */
public class NotificationResponse {
    public List<Notification> notifications;
}
