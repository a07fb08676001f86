package com.melvolin.commotion.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Static LiveData helper class.
 * Used to dispatch a static message to any observers upon
 * subscription.
 */
public class StaticLiveData<T> extends LiveData<T> {

    /**
     * Construct a new StaticLiveData object with the data as the value
     * defined by `data`.
     */
    public StaticLiveData(@NonNull T data) {
        super();
        // setValue must run on the main thread, so this object has to be constructed there.
        setValue(data);
    }
}
