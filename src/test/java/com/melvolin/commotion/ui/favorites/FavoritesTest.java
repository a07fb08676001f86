/*
 * Drives the first station through a CommotionHost to favourite one ad (through its options
 * dialog) and one song (through the song page's favourite button). It then opens the favourites
 * tab and checks that both rows are listed and that each leads back to its own screen. Removing
 * the ad through the same dialog must shrink the list to one row. A second Room connection to
 * "commotion-db" must then hold only the song. The choose helper works only after an ad row click
 * has opened the options dialog, because it reads whichever dialog ShadowDialog last recorded.
 */
package com.melvolin.commotion.ui.favorites;

import static com.melvolin.commotion.StandInRule.idleUntil;
import static com.melvolin.commotion.ui.song.SongPageTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.Item;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The favourites tab: the stored songs and ads, kept in the database. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FavoritesTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void favouritesListTheStoredSongAndAdThatOpenTheSongPageAndTheAdOptions() throws Exception {
        CommotionHost host = new CommotionHost();
        // The station activity is kept so that, after the song page closes, the test can prove the
        // host returns to this same instance.
        Activity station = Screens.openStation(host, 0);
        RecyclerView stream = station.findViewById(R.id.activity_stream_view);
        // The remove label is read once from resources; the favourite button shows this text once
        // the song is stored, so waiting for it is waiting for the save.
        String remove = station.getString(R.string.song_activity_remove_favorite);

        row(stream, R.layout.ad_item_layout).performClick();
        // Position 1 in the ad dialog must read "Add to favorites"; choose fails with an assertion
        // if the label at that position differs.
        choose(1, "Add to favorites");
        row(stream, R.layout.song_item_layout).findViewById(R.id.card_view).performClick();
        Activity page = host.follow();
        TextView favourite = page.findViewById(R.id.favorite_button);
        // Tapping only after the artist bio has text means the page has finished loading its song
        // before the favourite is toggled.
        idleUntil(() -> ((TextView) page.findViewById(R.id.artist_bio)).length() > 0);
        favourite.performClick();
        idleUntil(() -> remove.contentEquals(favourite.getText()));
        page.finish();
        // After finish, follow returns the activity now in front, and assertSame proves it is the
        // original station rather than a new one.
        assertSame(station, host.follow());

        station.findViewById(R.id.favorites_fragment).performClick();
        // The favourites RecyclerView exists only once the tab's fragment has been created, so it
        // is looked up only after this wait.
        idleUntil(() -> station.findViewById(R.id.favorites_recycler_view) != null);
        RecyclerView favourites = station.findViewById(R.id.favorites_recycler_view);
        // Two rows are expected, the ad and the song saved above; with rows present the
        // empty-state text must be GONE.
        idleUntil(() -> favourites.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, station.findViewById(R.id.favorites_empty_text).getVisibility());

        row(favourites, R.layout.song_item_layout).findViewById(R.id.card_view).performClick();
        Activity again = host.follow();
        // The reopened page must show the remove label without any tap, so the stored favourite
        // state is read back when the page opens.
        idleUntil(() -> remove.contentEquals(((TextView) again.findViewById(R.id.favorite_button)).getText()));
        assertEquals("Slow Ferry", ((TextView) again.findViewById(R.id.song_detail_song_name)).getText().toString());
        again.finish();
        // Following after finish brings the station back in front, so the next click lands on its
        // favourites list.
        host.follow();

        row(favourites, R.layout.ad_item_layout).performClick();
        choose(1, "Remove from favorites");
        // Removing the ad takes the count from 2 to 1.
        idleUntil(() -> favourites.getAdapter().getItemCount() == 1);

        // After a restart the database still holds the song.
        CommotionDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                CommotionDatabase.class, "commotion-db").allowMainThreadQueries().build();
        // The list is read and the connection is closed before the asserts run; the one row left
        // must carry the identifier song-1-03.
        List<Item> stored = database.userDao().getFavorites();
        database.close();
        assertEquals(1, stored.size());
        assertEquals("song-1-03", stored.get(0).identifyingId);
    }

    /** Picks an option of the ad options dialog now showing. */
    private static void choose(int option, String label) {
        // The dialog is not up at the moment the row click returns, so the helper polls until the
        // latest dialog exists and is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        AlertDialog options = (AlertDialog) dialog;
        assertEquals(label, options.getListView().getAdapter().getItem(option).toString());
        // The view is passed as null, and both position and id are set to the option index.
        options.getListView().performItemClick(null, option, option);
        // Waiting for the dismissal keeps the next step from acting while the dialog still covers
        // the screen.
        idleUntil(() -> !dialog.isShowing());
    }
}
