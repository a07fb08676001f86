package com.melvolin.commotion;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide executors. Disk work runs on one background thread, so tasks run one at a time in the
 * order they were queued; main thread work is posted to the main looper.
 */
@Singleton
public class CommotionExecutors {

    private final Executor mDiskIO;
    private final MainThreadExecutor mMainThread;

    @Inject
    public CommotionExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mMainThread = new MainThreadExecutor();
    }

    public Executor getDiskIO() {
        return mDiskIO;
    }

    public MainThreadExecutor getMainThread() {
        return mMainThread;
    }

    /**
     * Runs tasks on the main thread, right away or after a delay.
     */
    public static class MainThreadExecutor implements Executor {
        private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mMainThreadHandler.post(command);
        }

        /**
         * Runs the command on the main thread once the given number of milliseconds has passed.
         */
        public void executeAfter(@NonNull Runnable command, long delayMillis) {
            mMainThreadHandler.postDelayed(command, delayMillis);
        }
    }
}
