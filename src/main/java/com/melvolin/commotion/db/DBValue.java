package com.melvolin.commotion.db;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.CommotionExecutors;

/**
 * Base class for objects that are stored as immediate values in the database.
 * The value is kept in memory as live data and written back to the database on update.
 */
public abstract class DBValue<T>
{
    private final CommotionExecutors mExecutors;
    /**
     * Written only through postValue from the disk executor. Observers may get only the latest of
     * several quick posts, since LiveData delivers the newest pending value.
     */
    private final MutableLiveData<T> mData = new MutableLiveData<>();
    /**
     * The newest value, read and written only on the disk executor, so each update starts from
     * the load or update before it.
     */
    private T mLatest;

    /**
     * Queues the first load at once; value() returns null until that load has been delivered on
     * the main thread.
     */
    public DBValue(final CommotionExecutors executors)
    {
        mExecutors = executors;
        // Load the current value from the db
        load();
    }

    /**
     * Get the current in-memory value of the database entry.
     */
    public T value()
    {
        return mData.getValue();
    }

    /**
     * Re-sync the local value with the database, forcing an update.
     */
    public void sync()
    {
        load();
    }

    /**
     * Update the value in the database, and synchronize it with the local memory values.
     * The value to update is taken from memory. This causes observers of the data
     * to always be up to date.
     */
    public void update(UpdateOperation<T> operation)
    {
        // A null operation is ignored and no work is queued.
        if (operation == null) return;
        // The in-memory read happens on the disk executor, after the first load, so two quick
        // updates each build on the one before.
        mExecutors.getDiskIO().execute(() ->
        {
            // Grab the object from in-memory
            T data = mLatest;
            // Update it and put it back in memory
            data = mLatest = operation.update(data);
            // Update the database with the new value
            updateValue(data);
            // Update the local live data with the new value
            mData.postValue(data);
        });
    }

    /**
     * Load the data from database into memory on the disk executor.
     */
    private void load()
    {
        // A null from getValue is replaced by defaultValue and also written back, so later loads
        // find a stored value instead of repeating the default.
        mExecutors.getDiskIO().execute(() ->
        {
            // Load from the database
            T data = getValue();
            // Return the default if the stored data is null
            if (data == null)
            {
                data = defaultValue();
                // And push that back to the database
                updateValue(data);
            }
            // Sync to the local value
            mData.postValue(mLatest = data);
        });
    }

    /**
     * Observe changes.
     */
    public LiveData<T> asLiveData()
    {
        // Returns the same MutableLiveData as its read-only type, so callers can observe but not
        // set it.
        return mData;
    }

    /**
     * Default value to use if the return of {@link #getValue()} is null
     * or undefined. This will be used locally and will also sync out the updated data to
     * the database.
     */
    protected abstract T defaultValue();

    /**
     * Get the database value. Called on the disk executor.
     */
    protected abstract T getValue();

    /**
     * Called to sync out the current value.
     */
    protected abstract void updateValue(T data);

    /**
     * Interface for operations to update data.
     */
    public interface UpdateOperation<T>
    {
        /**
         * Synchronous update operation that returns the changed data.
         */
        T update(T data);
    }
}
