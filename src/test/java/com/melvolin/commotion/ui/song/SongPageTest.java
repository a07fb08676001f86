/*
 * Drives the song page under Robolectric against the server that StandInRule provides. The first
 * test reaches the page by tapping a song row in a station's stream; the second opens pages
 * directly by stream item id, including one the server does not have. Votes, favourites and the
 * bio all arrive asynchronously, so each click is followed by idleUntil on the server's recorded
 * score or on the view's state. Votes are checked on the server through songScore and also in the
 * app's Room database, reopened under the name "commotion-db". The row and positionOf helpers find
 * a row by its layout, which the adapter uses as its view type.
 */
package com.melvolin.commotion.ui.song;

import static com.melvolin.commotion.StandInRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.ui.shared.AudioClipDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The song page: the song, its art and details, the artist's bio, votes, favourite, preview, read more. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SongPageTest {
    /**
     * Each test reads scores, the stream and the base URL from standIn.server().
     */
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * The bio expected for the artist of song-1-03; waiting for it shows that the page's load has
     * finished.
     */
    private static final String BIO = "A four-piece from the coast who record in a converted boathouse.";

    @Test
    public void aSongFromTheStreamCanBeVotedOnFavouritedPreviewedAndReadAbout() throws Exception {
        CommotionHost host = new CommotionHost();
        Activity station = Screens.openStation(host, 0);
        RecyclerView stream = station.findViewById(R.id.activity_stream_view);
        // The newest song on air is the first song row of the stream.
        row(stream, R.layout.song_item_layout).findViewById(R.id.card_view).performClick();

        // The cast to SongActivity asserts that the card click started the song page.
        SongActivity page = (SongActivity) host.follow();
        TextView bio = page.findViewById(R.id.artist_bio);
        // Waiting on the bio first lets the name and artist assertions run without waits of their
        // own.
        idleUntil(() -> BIO.contentEquals(bio.getText()));
        assertEquals("Slow Ferry", text(page, R.id.song_detail_song_name));
        assertEquals("The Tidelines", text(page, R.id.song_detail_artist_name));

        View like = page.findViewById(R.id.song_like_button);
        View dislike = page.findViewById(R.id.song_dislike_button);
        like.performClick();
        // Both conditions are awaited together: the server must record +1 and the button must show
        // as selected.
        idleUntil(() -> standIn.server().songScore(1, "song-1-03") == 1 && like.isSelected());
        dislike.performClick();
        // The dislike replaces the earlier like rather than adding to it: 1 + -1 would give 0, but
        // the score becomes -1.
        idleUntil(() -> standIn.server().songScore(1, "song-1-03") == -1);
        idleUntil(() -> dislike.isSelected());
        // Selecting dislike clears the like selection.
        assertFalse(like.isSelected());

        TextView favourite = page.findViewById(R.id.favorite_button);
        // The favourite button is a toggle whose label moves between the add and remove strings,
        // so two clicks bring it back to the start.
        assertEquals(page.getString(R.string.song_activity_add_favorite), favourite.getText().toString());
        favourite.performClick();
        idleUntil(() -> page.getString(R.string.song_activity_remove_favorite).contentEquals(favourite.getText()));
        favourite.performClick();
        idleUntil(() -> page.getString(R.string.song_activity_add_favorite).contentEquals(favourite.getText()));

        page.findViewById(R.id.preview_button).performClick();
        // The preview dialog is added under the tag "audioClipFragment" only after a load, so the
        // tag is awaited before the cast.
        idleUntil(() -> page.getSupportFragmentManager().findFragmentByTag("audioClipFragment") != null);
        AudioClipDialog clip = (AudioClipDialog) page.getSupportFragmentManager().findFragmentByTag("audioClipFragment");
        assertEquals("Slow Ferry", ((TextView) clip.getView().findViewById(R.id.caption)).getText().toString());

        page.findViewById(R.id.read_more_button).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        // Read more starts an activity whose data is the artist's page under the server's base
        // URL, with "The Tidelines" written as the-tidelines.
        assertEquals(standIn.server().baseUrl() + "/pages/1/artist/the-tidelines.html", web.getDataString());
    }

    @Test
    public void songsMissingFromTheStreamAreFetchedAndVotesAreKeptPerSong() throws Exception {
        // Fifty newer messages push the songs out of the first page of the stream the app loads.
        for (int i = 0; i < 50; i++) {
            standIn.server().postMessage(1, "Fan", "Message " + i, null);
        }
        // Maps each song id to its stream item id by scanning the server's stream for items whose
        // streamtypeid is 3; openSong takes the stream item id, not the song id.
        Map<String, String> songItems = new HashMap<>();
        for (JsonElement e : standIn.server().stream(1)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("streamtypeid").getAsInt() == 3) {
                songItems.put(item.getAsJsonObject("detail").get("songuuid").getAsString(),
                        item.get("streamuuid").getAsString());
            }
        }
        // The station is opened once before any song page is built directly; its activity is not
        // kept.
        Screens.openStation(new CommotionHost(), 0);

        // The item lies outside the first page the app loaded, so the page has to fetch it before
        // the name can appear.
        SongActivity first = openSong(songItems.get("song-1-03"));
        idleUntil(() -> "Slow Ferry".equals(text(first, R.id.song_detail_song_name)));
        first.findViewById(R.id.song_like_button).performClick();
        idleUntil(() -> standIn.server().songScore(1, "song-1-03") == 1);

        // A song the server no longer has: no details, no bio, and the buttons do nothing.
        SongActivity gone = openSong("no-such-item");
        // The empty loop drains the queue of started activities, so the assertNull below sees only
        // starts caused by the four clicks.
        while (shadowOf(gone).getNextStartedActivity() != null) {
            // Drops the activities started on the way here.
        }
        // With no item, the bio falls back to the no_artist_bio string and the song name stays
        // empty.
        idleUntil(() -> gone.getString(R.string.no_artist_bio).equals(text(gone, R.id.artist_bio)));
        assertEquals("", text(gone, R.id.song_detail_song_name));
        gone.findViewById(R.id.song_like_button).performClick();
        gone.findViewById(R.id.song_dislike_button).performClick();
        gone.findViewById(R.id.favorite_button).performClick();
        gone.findViewById(R.id.read_more_button).performClick();
        // None of the four buttons starts an activity, and the last toast shown is the load error.
        assertNull(shadowOf(gone).getNextStartedActivity());
        assertEquals("Unable to load additional information", ShadowToast.getTextOfLatestToast());

        SongActivity second = openSong(songItems.get("song-1-02"));
        idleUntil(() -> "Copper Sky".equals(text(second, R.id.song_detail_song_name)));
        second.findViewById(R.id.song_dislike_button).performClick();
        idleUntil(() -> standIn.server().songScore(1, "song-1-02") == -1);
        // The selection is read right after the score wait, so the button is already selected once
        // the server holds -1.
        assertTrue(second.findViewById(R.id.song_dislike_button).isSelected());

        // After a restart the votes are read back from the database, one per song.
        CommotionDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                CommotionDatabase.class, "commotion-db").allowMainThreadQueries().build();
        // Votes are keyed by song id, so the map comparison expects exactly UP for song-1-03 and
        // DOWN for song-1-02, with nothing stored for no-such-item.
        Map<String, Vote.Value> stored = new HashMap<>();
        for (Vote v : database.userDao().getVotes()) {
            stored.put(v.songId, v.value);
        }
        database.close();
        Map<String, Vote.Value> expected = new HashMap<>();
        expected.put("song-1-03", Vote.Value.UP);
        expected.put("song-1-02", Vote.Value.DOWN);
        assertEquals(expected, stored);
    }

    /**
     * Builds the page from SongActivity.getIntent and runs it through setup(), which takes it to
     * the resumed, visible state without any host.
     */
    private static SongActivity openSong(String itemId) {
        return Robolectric.buildActivity(SongActivity.class,
                SongActivity.getIntent(RuntimeEnvironment.getApplication(), itemId)).setup().get();
    }

    /** The view of the first row of the given layout, scrolled into view. */
    public static View row(RecyclerView list, int layout) {
        // positionOf returns -1 until the adapter is set and holds a row of that layout, so this
        // one wait covers both.
        idleUntil(() -> positionOf(list, layout) >= 0);
        int position = positionOf(list, layout);
        // RecyclerView binds holders only for laid-out positions, and
        // findViewHolderForAdapterPosition gives null until the scroll has been laid out.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the layout resource id as the view type and returns the first matching position; it
     * also returns -1 while the list has no adapter.
     */
    private static int positionOf(RecyclerView list, int layout) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == layout) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
