package com.melvolin.commotion.util;

/**
 * Playback state of the audio service, reduced to what the UI shows.
 */
public enum CommotionAudioState {
    AUDIO_UNKNOWN,
    AUDIO_BUFFERING,
    AUDIO_ERROR,
    AUDIO_READY,
    AUDIO_PLAYING
}
