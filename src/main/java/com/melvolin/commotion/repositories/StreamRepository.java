package com.melvolin.commotion.repositories;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.api.StreamRequest;
import com.melvolin.commotion.api.response.StreamResponse;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.CommotionApiService;
import com.melvolin.commotion.services.RealtimeService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds one StreamRequest per station id for the life of this singleton, so all callers of
 * getStream for the same station share one LiveData.
 */
@Singleton
public class StreamRepository {
    private static final String TAG = StreamRepository.class.getSimpleName();

    private final CommotionApiService mCommotionApi;
    private final CommotionExecutors mExecutors;

    private SparseArrayCompat<StreamRequest<StreamResponse, List<Item>>> mStationStreams;

    @Inject
    public StreamRepository(
            RealtimeService realtime,
            CommotionApiService api,
            CommotionExecutors executors
    ) {
        this.mCommotionApi = api;
        this.mExecutors = executors;

        this.mStationStreams = new SparseArrayCompat<>();
    }

    public void refreshStationStream(Station station) {
        StreamRequest<StreamResponse, List<Item>> request = requestStream(station);

        // No station was provided, so there is nothing to refresh.
        if (request == null) { return; }

        // While the initial load is still running it counts as the refresh, so we only
        // reload once the request has got past its first loading state.
        Resource<List<Item>> data = request.asLiveData().getValue();
        // data is null before the request has emitted anything, and in that case nothing is
        // reloaded either.
        if (data != null && data.status != ResourceStatus.LOADING) {
            request.reload();
        }
    }

    public LiveData<Resource<List<Item>>> getStream(Station station) {
        StreamRequest<StreamResponse, List<Item>> request = requestStream(station);

        if (request == null) {
            // This error Resource carries no data, and it is not stored in the station cache.
            return Resource.<List<Item>>error("Invalid station provided", null).asLiveData();
        }

        return request.asLiveData();
    }

    /**
     * Returns null only for a null station. The cache key is station.id, so two Station objects
     * with the same id share one request.
     */
    private StreamRequest<StreamResponse, List<Item>> requestStream(Station station) {
        if (station == null) {
            return null;
        }

        StreamRequest<StreamResponse, List<Item>> request = mStationStreams.get(station.id);
        if (request == null) {
            request = mCommotionApi.getStationStream(station);
            mStationStreams.put(station.id, request);
        }
        return request;

    }

    public LiveData<Resource<List<Item>>> getPlaylist(Station station) {
        return mCommotionApi.getStationPlaylist(station).asLiveData();
    }

    public LiveData<Resource<Item>> getStreamItem(Station station, String itemId) {
        // First waits for the station stream and searches it for itemId. It fetches the item
        // directly only when the stream lacks it or failed to load.
        MediatorLiveData<Resource<Item>> itemResponse = new MediatorLiveData<>();

        LiveData<Resource<List<Item>>> stream = getStream(station);

        itemResponse.addSource(stream, (Resource<List<Item>> streamData) -> {
            if (streamData.status == ResourceStatus.LOADING) {
                // Stream is still loading so we want to wait for that to complete
                itemResponse.setValue(Resource.loading(null));
            } else if (streamData.status == ResourceStatus.SUCCESS) {
                // Stream for our station has loaded so remove it from our response as we now look to fetch item.
                itemResponse.removeSource(stream);

                // Stream is loaded so we look for our item in the stream. Because the list can be large
                // the search runs on the disk thread and the result is posted back.

                List<Item> streamItems = streamData.data;

                mExecutors.getDiskIO().execute(() -> {
                    for (Item item : streamItems) {
                        // Ids are compared ignoring case. The first match is posted and the direct
                        // fetch is skipped.
                        if (item.instanceId.equalsIgnoreCase(itemId)) {
                            itemResponse.postValue(Resource.success(item));
                            return;
                        }
                    }

                    // We could not locate the item in the existing stream so we make a call directly to commotion
                    // and return the response from that call
                    mExecutors.getMainThread().execute(() -> {
                        // MediatorLiveData.addSource must be called on the main thread, which is
                        // why this step moves back from the disk executor to the main thread.
                        LiveData<Resource<Item>> source = fetchStreamItem(station, itemId);
                        itemResponse.addSource(source, (Resource<Item> remoteItemData) -> {
                            // Only ERROR and SUCCESS are forwarded, so loading updates from the
                            // direct fetch leave the current value unchanged.
                            switch (remoteItemData.status) {
                                case ERROR:
                                    itemResponse.setValue(Resource.error(remoteItemData.message, null));
                                    break;
                                case SUCCESS:
                                    itemResponse.setValue(Resource.success(remoteItemData.data));
                                    break;
                            }
                        });
                    });
                });
            } else {
                // The stream for our station failed to load, we instead will make a request directly
                // to commotion for the stream item and return the result to the response object.
                itemResponse.removeSource(stream);
                LiveData<Resource<Item>> source = fetchStreamItem(station, itemId);
                itemResponse.addSource(source, (Resource<Item> itemData) -> {
                    switch(itemData.status) {
                        case ERROR:
                            itemResponse.postValue(Resource.error(itemData.message, null));
                            break;
                        case SUCCESS:
                            itemResponse.postValue(Resource.success(itemData.data));
                            break;
                    }

                });
            }
        });

        return itemResponse;
    }

    /**
     * Each call starts a new API request. Unlike station streams, the result is not cached.
     */
    private LiveData<Resource<Item>> fetchStreamItem(Station station, String itemId) {
        return mCommotionApi.getStreamItem(station, itemId).asLiveData();
    }

    public LiveData<Resource<List<Item>>> getStreamItemReplies(Station station, String itemId) {
        return mCommotionApi.getStreamItemReplies(station, itemId).asLiveData();
    }

    public LiveData<Resource<List<Item>>> getUserHistory(Station station, String publicKey) {
        return mCommotionApi.getUserHistory(station, publicKey).asLiveData();
    }

    public LiveData<Resource<Song>> getNowPlaying(Station station) {
        return mCommotionApi.getNowPlaying(station).asLiveData();
    }

    public LiveData<Resource<ArtistProfile>> getStreamArtistBio(Station station, Song song) {
        return mCommotionApi.getStreamArtistBio(station, song).asLiveData();
    }

    public LiveData<Resource<Void>> sendStreamMessage(
            Station station,
            Identity identity,
            String message,
            ReplyContext context,
            Attachment attachment
    ) {
        return mCommotionApi.sendMessage(
                station,
                identity,
                message,
                context,
                attachment
        ).asLiveData();
    }

}
