/*
 * Data-binding adapter that fills a TextView with now-playing text from a song or, failing that,
 * from the station, using one shared string template for both.
 */
package com.melvolin.commotion.ui.audio;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Util;

public class NowPlayingBindings {
    @BindingAdapter({"station", "song"})
    public static void setNowPlayingText(TextView textView, Station station, Song song) {
        Resources resources = textView.getResources();
        String nowPlayingText;
        // The song is used only when it has both an artist and a title; otherwise the station's
        // title and tagline fill the same two slots. When both are null the text is left
        // unchanged.
        if (song != null && Util.notNullOrEmpty(song.artist) && Util.notNullOrEmpty(song.title)) {
            nowPlayingText = resources.getString(R.string.audio_control_now_playing_template, song.artist, song.title);
            textView.setText(nowPlayingText);
        } else if (station != null) {
            nowPlayingText = resources.getString(R.string.audio_control_now_playing_template, station.title, station.tagline);
            textView.setText(nowPlayingText);
        }
    }
}
