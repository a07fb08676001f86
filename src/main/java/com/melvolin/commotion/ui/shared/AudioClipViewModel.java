package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.CommotionExecutors;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays one audio clip for AudioClipDialog and holds what audio_dialog shows. Not part of the
 * Dagger view model map: it is created with its no-arg constructor and started with play. It
 * outlives the dialog's configuration changes, so the clip keeps playing through a rotation, and
 * the player is released when the dialog is gone for good.
 */
public class AudioClipViewModel extends ViewModel {

    private final MutableLiveData<String> mTitle = new MutableLiveData<>();
    private final MutableLiveData<String> mDetail = new MutableLiveData<>();

    public final LiveData<String> title = mTitle;

    /**
     * Shown only when it is not empty.
     */
    public final LiveData<String> detail = mDetail;

    /**
     * Color of the restart button's text.
     */
    public int tintColor;

    private SimpleExoPlayer mPlayer;

    public AudioClipViewModel() {
    }

    /**
     * Builds the player for the clip and starts it. Called on the main thread; the player is
     * bound to that thread's looper, so restart and release also run there.
     */
    public void play(Context context, CommotionExecutors executors, Uri clip, String title,
                     String detail, int tintColor) {
        mTitle.setValue(title);
        mDetail.setValue(detail);
        this.tintColor = tintColor;

        // The application context, because this outlives the dialog's activity on a rotation.
        mPlayer = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
        mPlayer.setMediaItem(MediaItem.fromUri(clip));

        final SimpleExoPlayer player = mPlayer;
        // Posted, so loading starts after the dialog that asked for it has been shown.
        executors.getMainThread().execute(() -> {
            player.prepare();
            player.play();
        });
    }

    /**
     * Plays the clip again from its start, also after it has ended or been paused.
     */
    public void restart() {
        if (mPlayer != null) {
            mPlayer.seekTo(0);
            mPlayer.play();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
