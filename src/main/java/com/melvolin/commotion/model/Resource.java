/*
 * Wraps a value with a load status (SUCCESS, LOADING or ERROR) and an optional error message, and
 * provides LiveData helpers for it. The static factories are the only way to build an instance.
 * map and switchMap pass ERROR and LOADING through and apply the function only to SUCCESS data.
 * await merges several sources into one success holding a list of their data in argument order.
 * asLiveData turns a single Resource into LiveData that emits it once.
 */
package com.melvolin.commotion.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Resource<T> {
    public ResourceStatus status;

    @Nullable
    public T data;

    @Nullable
    public String message;

    // Creates a new live data object that completes and posts the values when all live data has completed
    @SafeVarargs
    public static LiveData<Resource<List<?>>> await(LiveData<? extends Resource>... data) {
        return new MediatorLiveData<Resource<List<?>>>() {
            private AtomicBoolean mStarted = new AtomicBoolean(false);
            private List<Object> mResults;
            private int mCompleted;

            @Override
            protected void onActive() {
                super.onActive();
                // Sources are attached only on the first activation. Later reactivations keep the
                // earlier sources, results and counter.
                if(mStarted.compareAndSet(false, true)) {
                    mResults = new ArrayList<>(Collections.nCopies(data.length, null));
                    mCompleted = 0;

                    for(int i = 0; i < data.length; i++) {
                        final int pos = i;
                        addSource(data[i], (e) -> {
                            // Null and LOADING emissions are ignored. ERROR emissions count as
                            // completed and store their data, so await itself only ever emits
                            // success.
                            if(e != null && e.status != ResourceStatus.LOADING) {
                                mResults.set(pos, e.data);
                                mCompleted++;
                                // Example with three sources: once the third non-loading emission
                                // arrives, the count reaches 3 and a success is set whose list
                                // holds each source's data at its argument index.
                                if(mCompleted >= data.length) {
                                    setValue(success(this.mResults));
                                }
                            }
                        });
                    }
                }
            }
        };
    }

    public static <T, V> LiveData<Resource<V>> map(@NonNull LiveData<Resource<T>> data, @NonNull Function<T, V> fn) {
        // An error keeps its message but drops its data, a null or LOADING input becomes
        // loading(null), and fn runs only for SUCCESS.
        return Transformations.map(data, input -> {
            if(input != null && input.status != ResourceStatus.LOADING) {
                if(input.status == ResourceStatus.ERROR) {
                    return error(input.message, null);
                } else {
                    return success(fn.apply(input.data));
                }
            } else {
                return loading(null);
            }
        });
    }

    public static <T, V> LiveData<Resource<V>> switchMap(@NonNull LiveData<Resource<T>> data, @NonNull Function<T, LiveData<Resource<V>>> fn) {
        // Error and loading states are wrapped with asLiveData so that switchMap always receives a
        // LiveData. fn's LiveData is used only for SUCCESS inputs.
        return Transformations.switchMap(data, input -> {
            if(input != null && input.status != ResourceStatus.LOADING) {
                if(input.status == ResourceStatus.ERROR) {
                    return Resource.<V>error(input.message, null).asLiveData();
                } else {
                    return fn.apply(input.data);
                }
            } else {
                return Resource.<V>loading(null).asLiveData();
            }
        });
    }

    /**
     * Returns the current data only when the status is SUCCESS, and null otherwise, including
     * while loading or after an error.
     */
    public static <T> T getData(LiveData<Resource<T>> data) {
        if(data != null && data.getValue() != null && data.getValue().status == ResourceStatus.SUCCESS) {
            return data.getValue().data;
        }

        return null;
    }

    public static <T> T getData(Resource<T> data) {
        if(data != null && data.status == ResourceStatus.SUCCESS) {
            return data.data;
        }

        return null;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }

    private Resource(ResourceStatus s, @Nullable T d, @Nullable String m) {
        status = s;
        data = d;
        message = m;
    }

    public LiveData<Resource<T>> asLiveData() {
        // The value is posted on the first activation only. postValue delivers it asynchronously
        // on the main thread, so it is not visible on the same call.
        return new LiveData<Resource<T>>() {
            private AtomicBoolean mInitialized = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if(mInitialized.compareAndSet(false, true)) {
                    postValue(Resource.this);
                }
            }
        };
    }
}
