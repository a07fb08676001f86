package com.melvolin.commotion.db;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.melvolin.commotion.CommotionExecutors;

import java.util.List;

/**
 * Wrapper around a collection of items. Provides an interface to add objects, then forwards those
 * inserts onto an asynchronous operation.
 * The objects stored in this class are handled asynchronously and do not immediately appear in the result.
 * After every insert or removal the collection reloads itself from the database.
 */
public abstract class DBCollection<T> extends DBValue<List<T>>
{
    /**
     * Kept here because the field in DBValue is private; both refer to the same executors object.
     */
    private CommotionExecutors mExecutors;

    /**
     * The superclass constructor queues the first load before this constructor body runs, so
     * value() is null until that load is posted.
     */
    @MainThread
    protected DBCollection(final CommotionExecutors executors)
    {
        super(executors);
        mExecutors = executors;
    }

    /**
     * Add an item into the collection.
     * This happens asynchronously. It will not be inserted immediately.
     */
    @MainThread
    public void add(final T t, final @Nullable Callback<T> callback)
    {
        // Insert, callback and reload run in this order on the disk executor. The callback
        // therefore runs on that worker thread, before value() reflects the change.
        mExecutors.getDiskIO().execute(() ->
        {
            T added = insertValue(t);
            // Call a callback
            if (callback != null) callback.call(added);
            // Reload the local data from the database
            sync();
        });
    }

    public void add(T t)
    {
        add(t, null);
    }

    /** Remove an item from the collection. This happens asynchronously */
    @MainThread
    public void remove(final T t, final @Nullable Callback<T> callback)
    {
        mExecutors.getDiskIO().execute(() ->
        {
            // Same ordering as add: the callback sees the removed item before the in-memory list
            // is reloaded.
            T removed = removeValue(t);
            // Call the callback
            if (callback != null) callback.call(removed);
            // Reload the local data from the database
            sync();
        });
    }

    @MainThread
    public void remove(final T t)
    {
        remove(t, null);
    }

    /**
     * Add an item into the collection.
     * This happens on a worker thread.
     */
    @WorkerThread
    protected abstract T insertValue(T t);

    /**
     * Remove an item from the collection.
     * This happens on a worker thread.
     */
    @WorkerThread
    protected abstract T removeValue(T t);

    /**
     * Callback interface to be implemented when items are added or removed from the collection.
     */
    public interface Callback<T>
    {
        /**
         * Receives whatever insertValue or removeValue returned, which need not be the object
         * passed in.
         */
        void call(T changed);
    }
}
