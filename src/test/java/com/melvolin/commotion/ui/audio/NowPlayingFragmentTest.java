/*
 * Checks the now-playing bar on the station screen under Robolectric, with the two AudioShadows
 * classes installed as shadows. The single test launches through LaunchActivity and picks a
 * station without autoplay. It follows the bar's text through a song change on the server, starts
 * playback, recreates the activity and checks that the service connection survives. Then it pauses
 * and opens the playlist. The play button's selected state serves as the playing flag throughout.
 */
package com.melvolin.commotion.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ServiceConnection;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.AudioShadows;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

/** The now-playing bar on the station screen, against the stand-in's stream and now-playing song. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = {AudioShadows.SessionService.class, AudioShadows.PacedAudioTrack.class})
public class NowPlayingFragmentTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void barFollowsTheSongOnAirPlaysAndPausesTheStationThroughARotationAndOpensThePlaylist() throws Exception {
        CommotionHost host = new CommotionHost();
        RecyclerView stations = host.launch(LaunchActivity.class).findViewById(R.id.station_select_recycler_view);
        stations.getChildAt(1).performClick(); // Harbour Radio: an .m3u stream, no autoplay
        Activity station = host.follow();
        TextView text = station.findViewById(R.id.audio_control_now_playing_text);
        View play = station.findViewById(R.id.audio_control_play_button);

        // contentEquals compares against the CharSequence directly, and the wait covers the
        // asynchronous now-playing fetch.
        StandInRule.idleUntil(() -> "Wren Alder - Tide Tables".contentEquals(text.getText()));
        // The next song goes on air through the station's realtime channel, and the bar follows it.
        standIn.server().playNextSong(2);
        StandInRule.idleUntil(() -> "Gull Parade - Crane Song".contentEquals(text.getText()));
        // Unselected because the station does not autoplay.
        assertFalse(play.isSelected());
        play.performClick();
        StandInRule.idleUntil(play::isSelected);
        // A rotation keeps the connection to the audio service: nothing is unbound.
        List<ServiceConnection> unbound = shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections();
        int unboundBefore = unbound.size();
        // recreate returns a new activity, so its views are looked up again rather than reusing
        // play.
        station = host.recreate();
        assertEquals(unboundBefore, unbound.size());
        View pause = station.findViewById(R.id.audio_control_play_button);
        // Selected on the new instance shows that playback carried over the rotation.
        StandInRule.idleUntil(pause::isSelected);
        pause.performClick();
        StandInRule.idleUntil(() -> !pause.isSelected());

        station.findViewById(R.id.playlist_button).performClick();
        assertTrue(host.follow() instanceof PlaylistActivity);
    }
}
