/*
 * Supplies the notifications screen. The active station from the config repository selects which
 * notifications the notification repository returns, and a derived flag says whether any exist.
 * Deletion goes straight to the repository.
 */
package com.melvolin.commotion.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.NotificationRepository;

import java.util.List;

import javax.inject.Inject;

public class NotificationsViewModel extends ViewModel {
    private static final String TAG = "NotificationsVM";

    public final NotificationRepository mNotificationRepository;

    public final LiveData<Station> station;
    public final LiveData<List<Notification>> notifications;
    public final LiveData<Boolean> hasNotifications;

    @Inject
    NotificationsViewModel(ConfigRepository configRepository,
                           NotificationRepository notificationRepository) {
        mNotificationRepository = notificationRepository;

        station = configRepository.getActiveStation();

        // Each new station replaces the previous repository query with that station's
        // notifications.
        notifications = Transformations.switchMap(station, mNotificationRepository::getStationNotifications);

        // False for both a null list and an empty one; for example, 0 items gives false and 1 item
        // gives true.
        hasNotifications = Transformations.map(notifications, (data) -> data != null && data.size() > 0 );
    }

    public void deleteNotification(final Notification notification) {
        mNotificationRepository.removeNotification(notification);
    }
}
