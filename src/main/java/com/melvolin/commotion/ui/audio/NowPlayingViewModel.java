/*
 * View model for the now-playing controls. It exposes the active station, the song playing on it
 * and the playback state as LiveData. It forwards start, release, play and pause calls to the
 * audio repository, choosing play or pause from the last playback state seen.
 */
package com.melvolin.commotion.ui.audio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.repositories.AudioRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.util.CommotionAudioState;

import javax.inject.Inject;

public class NowPlayingViewModel extends ViewModel {
    private final AudioRepository mAudioRepository;
    public final LiveData<Station> station;
    public final LiveData<Resource<Song>> currentSong;
    public final LiveData<CommotionAudioState> playbackState;

    @Inject
    public NowPlayingViewModel(ConfigRepository configRepository, AudioRepository audioRepository, StreamRepository streamRepository) {
        mAudioRepository = audioRepository;
        station = configRepository.getActiveStation();
        // switchMap re-queries the stream repository each time the active station changes, so the
        // song follows the current station. It only computes while currentSong has an active
        // observer.
        currentSong = Transformations.switchMap(station, streamRepository::getNowPlaying);
        playbackState = audioRepository.getPlaybackState();
    }

    public void enableAudio(boolean enableAudio) {
        if (enableAudio) {
            readyAudio();
        } else {
            releaseAudio();
        }
    }

    public void readyAudio() {
        mAudioRepository.start();
    }

    public void releaseAudio() {
        mAudioRepository.release();
    }

    public void toggleAudio() {
        if (isAudioActive()) {
            mAudioRepository.pause();
        } else {
            mAudioRepository.play();
        }
    }

    public boolean isAudioActive() {
        final CommotionAudioState playbackState = this.playbackState.getValue();
        // A null state, before the repository has set one, counts as not playing, so toggleAudio
        // then calls play.
        return (playbackState != null && playbackState == CommotionAudioState.AUDIO_PLAYING);
    }
}
