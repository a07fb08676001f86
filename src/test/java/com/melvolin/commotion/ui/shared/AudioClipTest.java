/*
 * Two tests open the dialog fragment tagged "audioClipFragment" and check its caption, its detail
 * line and its player. The first adds a shout with an audio attachment to station 1 and taps its
 * audio button in the station stream. It expects the user name as caption, a hidden detail line
 * and a tinted restart button, and restart after the end must return to position 0 and play. The
 * second opens a song page from a stream row and taps preview. It expects the song name and a
 * visible artist line while playing. playerOf reads the private mPlayer of the fragment's
 * AudioClipViewModel by reflection.
 */
package com.melvolin.commotion.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonObject;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.ui.song.SongActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AudioClipTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void attachmentClipPlaysInTheStationTintAndRestartsFromTheStart() throws Exception {
        JsonObject shout = new JsonObject();
        shout.addProperty("userName", "Ana");
        shout.addProperty("message", "Hear this");
        shout.addProperty("attachment", standIn.server().baseUrl() + "/media/preview/clip.wav");
        shout.addProperty("attachmentMimeType", "audio/wav");
        // The shout is added to station 1's stream on the server before the station opens, so it
        // is in the first load.
        standIn.server().addStreamItem(1, 1, null, shout);
        FragmentActivity station = (FragmentActivity) Screens.openStation(new CommotionHost(), 0);

        Screens.rowOf(station.findViewById(R.id.activity_stream_view), "Hear this")
                .findViewById(R.id.audio_attachment).performClick();
        // Idling commits the dialog fragment so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // In the stream, the clip dialog lives in the child manager of the stream fragment, which
        // is reached through the first activity fragment's primary navigation fragment.
        Fragment stream = station.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment clip = (DialogFragment) stream.getChildFragmentManager().findFragmentByTag("audioClipFragment");
        SimpleExoPlayer player = playerOf(clip);
        Dialog dialog = clip.getDialog();
        assertEquals("Ana", ((TextView) dialog.findViewById(R.id.caption)).getText().toString());
        // The attachment clip has no second line, so detail is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.detail).getVisibility());
        TextView restart = dialog.findViewById(R.id.restart_button);
        // parseColor yields an ARGB int that can be compared directly with getCurrentTextColor.
        assertEquals(Color.parseColor("#FF5252"), restart.getCurrentTextColor());

        // The ten-second clip plays to its end; Restart plays it again from the start.
        StandInRule.idleUntil(() -> player.getPlaybackState() == Player.STATE_ENDED);
        restart.performClick();
        // The position is checked right after the click, before the looper runs, so it shows the
        // seek back to 0.
        assertEquals(0, player.getCurrentPosition());
        StandInRule.idleUntil(player::isPlaying);
    }

    @Test
    public void songPreviewShowsTheSongAndItsArtist() throws Exception {
        CommotionHost host = new CommotionHost();
        Activity station = Screens.openStation(host, 0);
        Screens.rowOf(station.findViewById(R.id.activity_stream_view), "Paper Lanterns").findViewById(R.id.card_view).performClick();
        FragmentActivity song = (FragmentActivity) host.follow();
        assertTrue(song instanceof SongActivity);

        song.findViewById(R.id.preview_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the song page the clip dialog is in the activity's own fragment manager, unlike the
        // stream case.
        DialogFragment clip = (DialogFragment) song.getSupportFragmentManager().findFragmentByTag("audioClipFragment");
        Dialog dialog = clip.getDialog();
        assertEquals("Paper Lanterns", ((TextView) dialog.findViewById(R.id.caption)).getText().toString());
        TextView artist = dialog.findViewById(R.id.detail);
        assertEquals("The Tidelines", artist.getText().toString());
        assertEquals(View.VISIBLE, artist.getVisibility());
        // The player is fetched through the view model and polled until playing.
        StandInRule.idleUntil(playerOf(clip)::isPlaying);
    }

    private static SimpleExoPlayer playerOf(DialogFragment clip) throws Exception {
        // getDeclaredField needs the exact private name mPlayer; if the field is renamed, this
        // throws NoSuchFieldException.
        Field player = AudioClipViewModel.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        // ViewModelProviders.of(clip) returns the view model scoped to this fragment, which is the
        // same instance the dialog uses.
        return (SimpleExoPlayer) player.get(ViewModelProviders.of(clip).get(AudioClipViewModel.class));
    }
}
