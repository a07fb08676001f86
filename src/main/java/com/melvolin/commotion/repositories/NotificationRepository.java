/*
 * Combines remote subscription calls with a locally stored list of received notifications.
 * Subscription lookups, registration and unregistration go straight to the API service, and each
 * result comes back as LiveData of a Resource. Stored notifications sit in a DBCollection whose
 * insert and remove hooks call the user DAO. getStationNotifications builds a per-station view
 * from that collection by filtering each emitted list on the disk executor.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBCollection;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.CommotionApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationRepository {
    private static final String TAG = NotificationRepository.class.getSimpleName();

    private final CommotionExecutors mExecutors;
    private final CommotionApiService mCommotionApi;
    private final CommotionDatabase mCommotionDatabase;

    /**
     * Single source for the stored notifications: add, remove and every read below go through it.
     */
    private final DBCollection<Notification> mNotifications;


    @Inject
    public NotificationRepository(CommotionApiService api, CommotionExecutors executors, CommotionDatabase database) {
        mExecutors = executors;
        mCommotionApi = api;
        mCommotionDatabase = database;

        mNotifications = new DBCollection<Notification>(executors) {
            @Override
            protected Notification insertValue(Notification notification) {
                mCommotionDatabase.userDao().addNotification(notification);
                return notification;
            }

            @Override
            protected Notification removeValue(Notification notification) {
                mCommotionDatabase.userDao().removeNotification(notification);
                return notification;
            }

            @Override
            protected List<Notification> getValue() {
                return mCommotionDatabase.userDao().getNotifications();
            }

            @Override
            protected List<Notification> defaultValue() {
                return new ArrayList<>();
            }

            // Writing a whole list does nothing here; notifications reach the database only one at
            // a time through insertValue and removeValue.
            @Override
            protected void updateValue(List<Notification> value) { }
        };
    }

    /**
     * No local state is touched; the result comes only from the API service.
     */
    public LiveData<Resource<List<Subscription>>> getSubscriptions(Station station, Identity identity) {
        return mCommotionApi.getSubscriptions(station, identity).asLiveData();
    }

    public LiveData<Resource<Void>> registerForNotifications(Station station, Identity identity, Subscription subscription) {
        return mCommotionApi.subscribeForNotifications(station, identity, subscription).asLiveData();
    }

    public LiveData<Resource<Void>> unregisterForNotifications(Station station, Identity identity, Subscription subscription) {
        return mCommotionApi.unsubscribeFromNotifications(station, identity, subscription).asLiveData();
    }

    public LiveData<List<Notification>> getNotifications() {
        return mNotifications.asLiveData();
    }

    public LiveData<List<Notification>> getStationNotifications(Station station) {
        // switchMap runs this lambda for every new notification list and drops the previous inner
        // LiveData, so a filter still running for an older list posts to a LiveData nobody
        // observes any more.
        return Transformations.switchMap(getNotifications(), notifications -> {
            MutableLiveData<List<Notification>> stationNotifications = new MutableLiveData<>();

            if (notifications.size() > 0) {
                // Filter the notifications by station on the disk thread,
                // when done post the result to the MutableLiveData above
                mExecutors.getDiskIO().execute(() -> {
                    List<Notification> filtered = new ArrayList<>();

                    for (int i = 0; i < notifications.size(); i++) {
                        Notification n = notifications.get(i);
                        // Matching ignores case, so a notification with stationId "abc123" belongs
                        // to a station whose publicApiKey is "ABC123"; station and its key must be
                        // non-null here.
                        if (station.publicApiKey.equalsIgnoreCase(n.stationId)) {
                            filtered.add(n);
                        }
                    }
                    // postValue is needed because this runs off the main thread; an empty filtered
                    // list is posted too, so observers still get a value.
                    stationNotifications.postValue(filtered);
                });
            } else {
                // Our notifications results are empty so we'll just return empty
                stationNotifications.setValue(Collections.emptyList());
            }

            return stationNotifications;
        });
    }

    public void addNotification(Notification notification) {
        // Goes through the collection so that its insertValue hook writes the notification through
        // the DAO.
        mNotifications.add(notification);
    }

    public void removeNotification(Notification notification) {
        mNotifications.remove(notification);
    }

}
