/*
 * Drives StreamingAudioService the way the app reaches it: openStation picks a station from the
 * launcher through Screens and takes the service CommotionHost reports. A MediaControllerCompat
 * built from the service's session token then reads playback state. The AudioShadows classes are
 * installed as shadows, StandInRule starts the server the app reads from, and native graphics let
 * the notification art's pixels be read. The tests wait on playback states and on notification 9.
 */
package com.melvolin.commotion.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;


import com.melvolin.commotion.AudioShadows;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.util.M3USource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The audio service as the station screen binds it: the stream, the session and the notification. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AudioShadows.SessionService.class, AudioShadows.PacedAudioTrack.class})
public class StreamingAudioServiceTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void autoplaysTheChosenStationOnceWithANotificationWhoseButtonsReachTheSession() throws Exception {
        StreamingAudioService service = openStation(0); // Demo FM: a .wav stream, autoplay on by default
        MediaControllerCompat session = sessionOf(service);
        // Nothing is tapped to start playback; reaching PLAYING is the autoplay.
        StandInRule.idleUntil(() -> state(session) == PlaybackStateCompat.STATE_PLAYING);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        StandInRule.idleUntil(() -> artColour(notifications) == 0xff8e24aa); // song-1-03.png
        // The now-playing notification is looked up by id 9 throughout.
        Notification shown = shadowOf(notifications).getNotification(9);
        assertEquals(StreamingAudioService.COMMOTION_NOW_PLAYING_CHANNEL, shown.getChannelId());
        assertEquals("Slow Ferry", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The Tidelines", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        shown.actions[0].actionIntent.send(); // pause
        StandInRule.idleUntil(() -> state(session) == PlaybackStateCompat.STATE_PAUSED);
        // Read again from the manager rather than reusing shown, so the action comes from the
        // latest posting.
        shadowOf(notifications).getNotification(9).actions[0].actionIntent.send(); // play
        StandInRule.idleUntil(() -> state(session) == PlaybackStateCompat.STATE_PLAYING);
        shadowOf(notifications).getNotification(9).deleteIntent.send(); // dismissed
        // Dismissing the notification makes the service stop itself and removes notification 9.
        StandInRule.idleUntil(() -> shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(notifications).getNotification(9));

        // The next service of this process prepares the station but leaves it to the user.
        MediaControllerCompat next = sessionOf(Robolectric.buildService(StreamingAudioService.class).create().get());
        // PAUSED, not PLAYING, with no notification shows autoplay ran only once in this process.
        StandInRule.idleUntil(() -> state(next) == PlaybackStateCompat.STATE_PAUSED);
        assertNull(shadowOf(notifications).getNotification(9));
    }

    @Test
    public void aPlsStationWithoutAutoplayWaitsForAnAlarmsPlayAudio() throws Exception {
        StreamingAudioService service = openStation(2); // Night Owl Jazz: a .pls stream, autoplay off
        MediaControllerCompat session = sessionOf(service);
        // With autoplay off the station stops at PAUSED and no notification is posted.
        StandInRule.idleUntil(() -> state(session) == PlaybackStateCompat.STATE_PAUSED);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        assertNull(shadowOf(notifications).getNotification(9));

        // Sends PLAY_AUDIO straight to onStartCommand, the same action WakeUpAlarmTest sees a
        // fired alarm start the service with.
        service.onStartCommand(new Intent(app(), StreamingAudioService.class).setAction("PLAY_AUDIO"), 0, 1);
        StandInRule.idleUntil(() -> state(session) == PlaybackStateCompat.STATE_PLAYING);
        assertNotNull(shadowOf(notifications).getNotification(9));
    }

    @Test
    public void anExtendedM3uYieldsItsStreamNotItsComments() {
        M3USource source = new M3USource();
        // The #EXTM3U header and the #EXTINF comment line must be skipped, leaving one stream URL.
        source.loadFrom("#EXTM3U\n#EXTINF:-1,Harbour Radio\nhttp://radio.example/live.wav\n");
        // getRandomEntry picks at random, so twenty draws that all return the URL show the comment
        // lines never became entries.
        for (int i = 0; i < 20; i++) {
            assertEquals(Uri.parse("http://radio.example/live.wav"), source.getRandomEntry());
        }
    }

    /** Chooses the station at that place in the list and returns the audio service the app bound. */
    private static StreamingAudioService openStation(int index) throws Exception {
        Screens.openStation(new CommotionHost(), index);
        return CommotionHost.audioService();
    }

    private static MediaControllerCompat sessionOf(StreamingAudioService service) throws Exception {
        // The controller follows the service's own session through its token.
        return new MediaControllerCompat(app(), service.getSessionToken());
    }

    private static int state(MediaControllerCompat session) {
        PlaybackStateCompat state = session.getPlaybackState();
        // -1 stands for no state yet and matches none of the PlaybackStateCompat states the tests
        // wait for.
        return state == null ? -1 : state.getState();
    }

    /** The colour in the middle of the now-playing notification's picture, 0 without one. */
    private static int artColour(NotificationManager notifications) {
        Notification shown = shadowOf(notifications).getNotification(9);
        // Until the art has loaded the notification may lack a large icon, and the 0 returned
        // keeps idleUntil waiting.
        if (shown == null || shown.getLargeIcon() == null) {
            return 0;
        }
        Bitmap art = ((BitmapDrawable) shown.getLargeIcon().loadDrawable(app())).getBitmap();
        // The centre pixel comes back as an ARGB int, compared whole, alpha included.
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
