package com.melvolin.commotion.api;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;

/**
 * Resource LiveData that first shows the loaded message data, then folds each realtime update into
 * the latest non-loading data.
 */
public abstract class StreamRequest<T, V> extends Request<T, V> {

    private MediatorLiveData<Resource<V>> mStreamLiveData = new MediatorLiveData<>();
    private LiveData<V> mRealtimeLiveData;
    /**
     * The newest value, set on the main thread or merged on the disk thread, where merges run one
     * at a time, each into the result of the one before.
     */
    private volatile Resource<V> mLatest;

    @MainThread
    public StreamRequest(CommotionExecutors commotionExecutors) {
        super(commotionExecutors);
        mStreamLiveData.setValue(Resource.loading(null));
        // Runs inside the base constructor, so realtimeLiveData() is called before subclass fields
        // are initialized and must not depend on them.
        configureStream();
    }

    @WorkerThread
    protected abstract V mergeRealtime(V messageData, Object realtimeData);

    @MainThread
    protected abstract LiveData<?> realtimeLiveData();

    private void configureStream() {
        LiveData<Resource<V>> messageLiveData = super.asLiveData();
        mStreamLiveData.addSource(messageLiveData, value -> mStreamLiveData.setValue(mLatest = value));
        LiveData<?> channelLiveData = realtimeLiveData();
        mStreamLiveData.addSource(
                channelLiveData,
                realTimeData -> {
                    mCommotionExecutors.getDiskIO().execute(() -> {
                        // Merges into the newest value, so items that arrive together are all
                        // kept, in the order they came.
                        Resource<V> dataResource = mLatest;
                        // Realtime updates that arrive while the first load is still LOADING are
                        // dropped, not queued.
                        if (dataResource != null && dataResource.status != ResourceStatus.LOADING) {
                            V streamData = dataResource.data;
                            streamData = mergeRealtime(streamData, realTimeData);
                            // A null merge result leaves the current value unchanged.
                            if (streamData != null) {
                                mLatest = Resource.success(streamData);
                                mStreamLiveData.postValue(mLatest);
                            }
                        }
                    });
                });
    }

    @Override
    public LiveData<Resource<V>> asLiveData() {
        return mStreamLiveData;
    }
}
