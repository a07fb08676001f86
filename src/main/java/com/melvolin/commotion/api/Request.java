package com.melvolin.commotion.api;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.model.Resource;

/**
 * A resource loaded from one API call. T is the response body and V the model it is mapped to.
 * The value is LOADING from construction until the call answers; the body is then mapped on the
 * disk executor and posted as SUCCESS, while a failed call gives ERROR with its message.
 */
public abstract class Request<T, V> {

    protected final CommotionExecutors mCommotionExecutors;
    private final MediatorLiveData<Resource<V>> mResult = new MediatorLiveData<>();
    private LiveData<CommotionResult<T>> mCall;

    /**
     * Calls createCall() before returning, so subclasses must build the call from captured locals
     * rather than from their own fields.
     */
    @MainThread
    public Request(CommotionExecutors commotionExecutors) {
        mCommotionExecutors = commotionExecutors;
        mResult.setValue(Resource.loading(null));
        fetch();
    }

    /**
     * Runs the call again. The value goes back to LOADING, keeping the data it held.
     */
    @MainThread
    public void reload() {
        if (mCall != null) {
            mResult.removeSource(mCall);
        }
        Resource<V> current = mResult.getValue();
        mResult.setValue(Resource.loading(current != null ? current.data : null));
        fetch();
    }

    private void fetch() {
        final LiveData<CommotionResult<T>> call = createCall();
        mCall = call;
        // The call runs once its LiveData is observed, that is, once this resource is observed.
        mResult.addSource(call, result -> {
            mResult.removeSource(call);
            if (mCall == call) {
                mCall = null;
            }
            if (result != null && result.isSuccessful()) {
                mCommotionExecutors.getDiskIO().execute(() ->
                        mResult.postValue(Resource.success(processResponse(result.body))));
            } else {
                mResult.setValue(Resource.error(result != null ? result.errorMessage : null, null));
            }
        });
    }

    public LiveData<Resource<V>> asLiveData() {
        return mResult;
    }

    /**
     * The API call to make. Called on the main thread, from the constructor and on reload().
     */
    @MainThread
    protected abstract LiveData<CommotionResult<T>> createCall();

    /**
     * Maps a successful response body to the model. Called on the disk executor.
     */
    @WorkerThread
    protected abstract V processResponse(T response);
}
