package com.melvolin.commotion.ui.shared;

import android.view.View;

/**
 * Clicks from audio_control_layout: the play/stop button and the playlist button.
 */
public interface AudioControlHandler {
    void onAudioControlButtonClick(View view);

    void onViewPlaylistClicked(View view);
}
