/*
 * Connects to StreamingAudioService through a MediaBrowserCompat and drives playback through a
 * MediaControllerCompat created once the connection succeeds. The controller callback turns
 * session playback states into CommotionAudioState values and posts them to a LiveData.
 * mConnecting is set by start and cleared by the connection callbacks, so connect is not asked for
 * twice. Until a controller exists, play and pause do nothing. release disconnects, unregisters
 * the callback and drops the controller.
 */
package com.melvolin.commotion.repositories;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.services.StreamingAudioService;
import com.melvolin.commotion.util.CommotionAudioState;

import javax.inject.Inject;

public class AudioRepository {

    private static final String TAG = "AudioRepository";
    private final Context mAppContext;
    private final MediaBrowserCompat mMediaBrowser;
    /**
     * Null until onConnected creates it and again after release.
     */
    private MediaControllerCompat mMediaController;
    /**
     * True from the connect call in start until one of the connection callbacks runs.
     */
    private boolean mConnecting = false;

    private final MediaControllerCompat.Callback mMediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionReady() {
            Log.d(TAG, "onSessionReady()");
            // Pushes the session's current state at once, so observers do not wait for the next
            // change.
            onPlaybackStateChanged(mMediaController.getPlaybackState());
        }

        @Override
        public void onSessionDestroyed() {
            Log.d(TAG, "onSessionDestroyed()");
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            Log.d(TAG, "onSessionEvent()");
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            Log.d(TAG, "onPlaybackStateChanged()");
            // States that are not mapped, such as fast forward, rewind and the skip states, and
            // any value not listed all post AUDIO_UNKNOWN.
            CommotionAudioState commotionAudioState = CommotionAudioState.AUDIO_UNKNOWN;

            switch (state.getState()) {
                case PlaybackStateCompat.STATE_BUFFERING:
                case PlaybackStateCompat.STATE_CONNECTING:
                    commotionAudioState = CommotionAudioState.AUDIO_BUFFERING;
                    break;
                case PlaybackStateCompat.STATE_ERROR:
                    commotionAudioState = CommotionAudioState.AUDIO_ERROR;
                    break;
                case PlaybackStateCompat.STATE_FAST_FORWARDING:
                    break;
                case PlaybackStateCompat.STATE_NONE:
                // No state, stopped and paused all count as ready to play.
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    commotionAudioState = CommotionAudioState.AUDIO_READY;
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    commotionAudioState = CommotionAudioState.AUDIO_PLAYING;
                    break;
                case PlaybackStateCompat.STATE_REWINDING:
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    break;
            }

            // postValue hands the value to the main thread, so this works from whatever thread the
            // controller callback runs on.
            mPlaybackState.postValue(commotionAudioState);
        }
    };

    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    Log.d(TAG, "onConnected()");
                    // Get the token for the MediaSession
                    MediaSessionCompat.Token token = mMediaBrowser.getSessionToken();

                    // Creating a MediaController to allow UI to send commands to MediaSession

                    try {
                        // Create a MediaControllerCompat
                        mMediaController =
                                new MediaControllerCompat(mAppContext, token);
                    } catch (RemoteException e) {
                        Log.e(TAG, "Failed to create the media controller", e);
                        // Lets a later start() try to connect again.
                        mConnecting = false;
                        return;
                    }

                    // Register a Callback to stay in sync
                    mMediaController.registerCallback(mMediaCallback);

                    // Cleared only after the callback is registered, so a second start cannot
                    // begin another connect before the controller is in sync.
                    mConnecting = false;
                }

                @Override
                public void onConnectionFailed() {
                    Log.d(TAG, "onConnectionFailed()");
                    mConnecting = false;
                }

                @Override
                public void onConnectionSuspended() {
                    Log.d(TAG, "onConnectionSuspended()");
                    // Clearing the flag lets a later start try to connect again.
                    mConnecting = false;
                }
            };

    private final MutableLiveData<CommotionAudioState> mPlaybackState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mPlayerReady = new MutableLiveData<>();

    @Inject
    public AudioRepository(Application application) {
        mAppContext = application.getApplicationContext();
        // setValue is used, so the constructor must run on the main thread.
        mPlayerReady.setValue(false);
        mPlaybackState.setValue(CommotionAudioState.AUDIO_UNKNOWN);

        // No root hints are passed. Nothing connects until start is called.
        mMediaBrowser = new MediaBrowserCompat(
                mAppContext,
                new ComponentName(mAppContext, StreamingAudioService.class),
                mConnectionCallback,
                null
        );
    }

    public void start() {
        // Does nothing while already connected or while a connect is pending.
        if (!mMediaBrowser.isConnected() && !mConnecting) {
            mConnecting = true;
            mMediaBrowser.connect();
        }
    }

    /**
     * mMediaController is dropped with the connection; the next connect makes a new one.
     */
    public void release() {
        if (mMediaBrowser.isConnected()) {
            mMediaBrowser.disconnect();
        }
        if (mMediaController != null) {
            // Unregistering before dropping the reference stops the old controller from posting
            // states into mPlaybackState.
            mMediaController.unregisterCallback(mMediaCallback);
            mMediaController = null;
        }
    }

    public LiveData<CommotionAudioState> getPlaybackState() {
        return mPlaybackState;
    }

    public void play() {
        if (mMediaController != null) {
            mMediaController.getTransportControls().play();
        }
    }

    public void pause() {
        if (mMediaController != null) {
            mMediaController.getTransportControls().pause();
        }
    }
}
