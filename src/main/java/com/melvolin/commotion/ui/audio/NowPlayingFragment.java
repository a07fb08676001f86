/*
 * Audio control screen: a fragment binds its layout to a NowPlayingViewModel and a click handler,
 * and drives playback through that view model. Audio is readied or released whenever the observed
 * station changes, the control button toggles playback, and a playlist button opens
 * PlaylistActivity. mViewModel and mBinding come from the CommotionFragment base and are read only
 * after the matching super call returns.
 */
package com.melvolin.commotion.ui.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioControlLayoutBinding;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.shared.AudioControlHandler;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Util;

@CommotionViewBindings(layout = R.layout.audio_control_layout, model = NowPlayingViewModel.class)
public class NowPlayingFragment extends CommotionFragment<NowPlayingViewModel, AudioControlLayoutBinding> {
    private static final String TAG = "NowPlayingFragment";

    /**
     * Handler given to the binding; each click goes either to the view model or to the activity
     * launch below.
     */
    private AudioControlHandler mAudioControlHandler = new AudioControlHandler() {
        @Override
        public void onAudioControlButtonClick(View v) {
            mViewModel.toggleAudio();
        }

        @Override
        public void onViewPlaylistClicked(View v) {
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // late click is logged and dropped rather than crashing.
            try {
                Context context = requireContext();
                Intent intent = new Intent(context, PlaylistActivity.class);
                context.startActivity(intent);
            } catch (IllegalStateException e) {
                Log.e(TAG, "Required context to start activity missing", e);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null station or one without a stream URL releases audio, and any station with a URL
        // starts it. The observer is tied to the fragment lifecycle, so it gets the latest station
        // again each time the fragment becomes active.
        mViewModel.station.observe(this, station ->
                mViewModel.enableAudio(station != null && Util.notNullOrEmpty(station.streamUrl))
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mAudioControlHandler);
        // The lifecycle owner lets LiveData values referenced by the layout update the views as
        // they change.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onDestroy() {
        // Releases audio before the superclass teardown runs, unless the activity is only being
        // recreated: the view model and its connection outlive that.
        if (!requireActivity().isChangingConfigurations()) {
            mViewModel.releaseAudio();
        }
        super.onDestroy();
    }
}
