/*
 * Subscribes to PubNub channels, one per station, named by the station's public API key, and hands
 * each incoming message, parsed by Gson into an Item, to that station's observers. addListener
 * subscribes when a station's list is empty and removeListener unsubscribes when it becomes empty,
 * so the subscription follows the number of listeners. getRealtimeData wraps this in a LiveData
 * that adds its listener while active and removes it while inactive. The shared SubscribeCallback
 * records in mSubscribedChannels the channels that PubNub reports as subscribed or unsubscribed.
 */
package com.melvolin.commotion.services;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class RealtimeService {
    private static final String TAG = "RealtimeService";
    private final PubNub mPubNub;
    private final Gson mGson;
    /**
     * Keyed by channel, which is the station's public API key; entries are never removed, so an
     * emptied list stays in the map. Changed on the main thread and read on PubNub's callback
     * thread, so the map and its lists are concurrent ones.
     */
    private Map<String, List<Observer<Item>>> mMessageListeners;
    /**
     * Holds channels as PubNub status events confirm them, not as requests are sent, so a channel
     * appears here only after the acknowledgment arrives.
     */
    private final ArraySet<String> mSubscribedChannels;
    private SubscribeCallback mSubscribeCallback = new SubscribeCallback() {
        @Override
        public void status(PubNub pubnub, PNStatus status) {
            PNStatusCategory category = status.getCategory();
            // Only connected and acknowledgment statuses are handled; every other category,
            // including errors, is ignored.
            switch (category) {
                case PNConnectedCategory:
                case PNAcknowledgmentCategory:
                    PNOperationType operation = status.getOperation();
                    switch (operation) {
                        case PNSubscribeOperation:
                            for (String channel : status.getAffectedChannels()) {
                                if (!mSubscribedChannels.contains(channel)) {
                                    mSubscribedChannels.add(channel);
                                }
                            }
                            break;
                        case PNUnsubscribeOperation:
                            for (String channel : status.getAffectedChannels()) {
                                if (mSubscribedChannels.contains(channel)) {
                                    mSubscribedChannels.remove(channel);
                                }
                            }
                            break;
                    }
            }
        }

        @Override
        public void message(PubNub pubnub, PNMessageResult message) {
            // A channel with no entry or with an emptied list drops the message without parsing
            // it.
            List<Observer<Item>> listeners = mMessageListeners.get(message.getChannel());
            if (listeners != null && !listeners.isEmpty()) {
                try {
                    // Parsed once per message, and the same Item is given to every listener;
                    // malformed JSON is logged and the message dropped.
                    Item item = mGson.fromJson(message.getMessage(), Item.class);
                    // CopyOnWriteArrayList iterates over a snapshot, so a listener removed during
                    // dispatch does not throw, though it may still get this one item.
                    for (Observer<Item> listener : listeners) {
                        listener.onChanged(item);
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "Error occurred while parsing realtime message", e);
                }
            }
        }

        @Override
        public void presence(PubNub pubnub, PNPresenceEventResult presence) {

        }
    };

    @Inject
    public RealtimeService(@Named("SubscribeKey") String subscribeKey, Gson gson) {
        mGson = gson;
        PNConfiguration config = new PNConfiguration();
        config.setSubscribeKey(subscribeKey);
        // The "commotion.server" system property (http://host:port) points PubNub at that server.
        String server = System.getProperty("commotion.server");
        if (server != null) {
            java.net.URI serverUri = java.net.URI.create(server);
            config.setOrigin(serverUri.getAuthority());
            config.setSecure("https".equals(serverUri.getScheme()));
        }

        mPubNub = new PubNub(config);
        // The callback is attached before any subscribe call, so no status or message event for
        // this client is missed.
        mPubNub.addListener(mSubscribeCallback);
        mSubscribedChannels = new ArraySet<>();

        mMessageListeners = new ConcurrentHashMap<>();
    }

    /**
     * publicApiKey must be non-null, since ConcurrentHashMap throws NullPointerException on a null
     * key.
     */
    private String getStationChannel(Station station) {
        return station.publicApiKey;
    }

    @NonNull
    private List<Observer<Item>> getStationListeners(@NonNull Station station) {
        List<Observer<Item>> listeners = mMessageListeners.get(getStationChannel(station));
        // On first use an empty list is created and stored, so the returned list is the one
        // message() reads, and later adds are seen there.
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            mMessageListeners.put(getStationChannel(station), listeners);
        }
        return listeners;
    }

    public LiveData<Item> getRealtimeData(final Station station) {
        return new LiveData<Item>() {
            // Listeners may run on PubNub's callback thread, so each value is set on the main
            // thread; unlike postValue, this hands on every value, in order.
            private final Executor mMainThread = new CommotionExecutors.MainThreadExecutor();
            // Kept in a field so the same instance is passed to both addListener and
            // removeListener; removal matches by equality, and a fresh lambda would not match.
            private Observer<Item> mRealtimeListener = value -> mMainThread.execute(() -> setValue(value));

            @Override
            protected void onActive() {
                super.onActive();
                addListener(station, mRealtimeListener);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                removeListener(station, mRealtimeListener);
            }
        };
    }

    public void addListener(Station station, Observer<Item> listener) {
        if (station == null) {
            return;
        }

        List<Observer<Item>> listeners = getStationListeners(station);
        // Checked before adding, so the subscribe is sent only for the first listener of a
        // station.
        if (listeners.size() == 0) {
            mPubNub.subscribe().channels(Collections.singletonList(station.publicApiKey)).execute();
        }

        // A duplicate is not added, so a single removeListener call takes the listener out
        // completely.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Station station, Observer<Item> listener) {
        if (station == null) {
            return;
        }

        List<Observer<Item>> listeners = getStationListeners(station);
        // Removing an absent listener changes nothing, but if the list is then empty an
        // unsubscribe is still sent, and the map entry is created if it was missing.
        listeners.remove(listener);
        if (listeners.size() == 0) {
            mPubNub.unsubscribe().channels(Collections.singletonList(station.publicApiKey)).execute();
        }
    }
}
