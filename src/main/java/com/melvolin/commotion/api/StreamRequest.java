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
public abstract class  StreamRequest<T, V> extends Request<T, V> {

    private MediatorLiveData<Resource<V>> mStreamLiveData = new MediatorLiveData<>();
    private LiveData<V> mRealtimeLiveData;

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
        mStreamLiveData.addSource(messageLiveData, mStreamLiveData::setValue);
        LiveData<?> channelLiveData = realtimeLiveData();
        mStreamLiveData.addSource(
                channelLiveData,
                realTimeData -> {
                    // Snapshot taken on the main thread; the disk task merges into this value, not
                    // into whatever is current when it runs.
                    Resource<V> dataResource = mStreamLiveData.getValue();
                    mCommotionExecutors.getDiskIO().execute(() -> {
                        // Realtime updates that arrive while the first load is still LOADING are
                        // dropped, not queued.
                        if (dataResource != null && dataResource.status != ResourceStatus.LOADING) {
                            V streamData = dataResource.data;
                            streamData = mergeRealtime(streamData, realTimeData);
                            // A null merge result leaves the current value unchanged.
                            if (streamData != null) {
                                mStreamLiveData.postValue(Resource.success(streamData));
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
