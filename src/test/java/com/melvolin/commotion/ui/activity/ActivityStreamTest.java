/*
 * Exercises the station screen's activity stream fragment under Robolectric against the
 * StandInRule's server. Each test seeds or changes server data, opens the station through
 * Screens.openStation, then checks the RecyclerView rows and the items held by
 * ActivityStreamViewModel. openStream must run before rowOf, itemAt and row, because it fills
 * mStation, mStream and mList and waits for the first rows. Taps are checked through the next
 * activity the station recorded as started, and ad views and clicks through the server's counters.
 */
package com.melvolin.commotion.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.standin.StandInServer;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.song.SongActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The station's live stream: its rows, realtime updates, row taps, ad tracking and ad options. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h4000dp")
public class ActivityStreamTest {
    /**
     * JUnit builds a new test object for each test method, so every test gets its own rule and
     * server.
     */
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * Set by openStream; null until it runs, so every helper below depends on it having run.
     */
    private FragmentActivity mStation;
    private Fragment mStream;
    private RecyclerView mList;

    private void openStream() throws Exception {
        mStation = (FragmentActivity) Screens.openStation(new CommotionHost(), 0);
        // Takes the destination currently shown inside the navigation container's child manager;
        // the tests treat it as the stream because nothing has been navigated to before this
        // point.
        mStream = mStation.getSupportFragmentManager().findFragmentById(R.id.commotion_navigation_controller)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        mList = mStream.getView().findViewById(R.id.activity_stream_view);
        // Loading is asynchronous. Without this wait the adapter could still be empty, and row(0)
        // would find no view holder.
        StandInRule.idleUntil(() -> mList.getAdapter().getItemCount() > 0);
    }

    /** The first row showing an item of the type. */
    private int rowOf(ItemType type) {
        // Scans from the top and returns the lowest matching position. A missing type throws
        // AssertionError, which fails the test with the type in its message.
        for (int i = 0; i < mList.getAdapter().getItemCount(); i++) {
            if (itemAt(i).type == type) {
                return i;
            }
        }
        throw new AssertionError("No " + type + " row");
    }

    /** The item the list shows at the position, as the fragment's view model hands it over. */
    private Item itemAt(int position) {
        // Reads the LiveData value of the fragment's view model. Comparing itemAt(i) with row(i)
        // assumes the adapter shows this list in the same order.
        return ViewModelProviders.of(mStream).get(ActivityStreamViewModel.class).activityStream.getValue().data
                .get(position);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // class's h4000dp height leaves room for the rows these tests reach.
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void streamShowsEachKindInItsLayoutAndFollowsRealtime() throws Exception {
        // Builds a vote item with a nested user, a nested song and a value, and seeds it before
        // openStream so the first load already contains it at the top.
        StandInServer server = standIn.server();
        JsonObject vote = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("name", "Kim");
        vote.add("user", user);
        JsonObject song = new JsonObject();
        song.addProperty("songuuid", "song-1-01");
        song.addProperty("songtitle", "Paper Lanterns");
        vote.add("song", song);
        vote.addProperty("value", 1);
        server.addStreamItem(1, 5, null, vote);
        openStream();

        assertEquals("Kim", text(row(0), R.id.user_name));
        // A vote value of 1 is rendered as the word "liked" in the user_vote view.
        assertEquals("liked", text(row(0), R.id.user_vote));
        // The vote row shows the song title in the view with id artist_name.
        assertEquals("Paper Lanterns", text(row(0), R.id.artist_name));
        assertNotNull(row(rowOf(ItemType.SONG)).findViewById(R.id.card_view));
        assertEquals("Listening from the bus stop.", text(row(rowOf(ItemType.SHOUT)), R.id.message));
        // itemCount - 1 addresses the bottom row, wherever the other rows fall.
        assertEquals("Good morning! Send us your requests.", text(row(mList.getAdapter().getItemCount() - 1), R.id.message));
        assertEquals("Corner Bakery", text(row(rowOf(ItemType.AD)), R.id.ad_item_title));
        // The ad was shown, so its view was recorded.
        StandInRule.idleUntil(() -> server.adViews(1, "ad-101") > 0);
        assertEquals(0, server.adClicks(1, "ad-101"));

        // A message posted on the server arrives through realtime at the top; a delete removes it.
        int count = mList.getAdapter().getItemCount();
        String posted = server.postMessage(1, "Zed", "hello from the server", null);
        StandInRule.idleUntil(() -> mList.getAdapter().getItemCount() == count + 1);
        assertEquals("hello from the server", text(row(0), R.id.message));
        // postMessage returns the new item's id, and the item at the top must carry it as its
        // instanceId.
        assertEquals(posted, itemAt(0).instanceId);
        server.deleteStreamItem(1, posted);
        // The delete brings the count back to the base and the seeded vote back to row 0.
        StandInRule.idleUntil(() -> mList.getAdapter().getItemCount() == count);
        assertEquals("Kim", text(row(0), R.id.user_name));

        // Items published together all show, in order. The main thread runs one task at a time, so
        // the realtime and disk threads hand on each batch whole in between.
        server.postMessage(1, "Zed", "one", null);
        server.postMessage(1, "Zed", "two", null);
        server.postMessage(1, "Zed", "three", null);
        // Runs one main-looper task per pass and sleeps 20 ms so the background threads can
        // progress. It stops exactly at count + 3, and the 20-second deadline fails the test
        // instead of looping forever.
        long deadline = System.currentTimeMillis() + 20_000;
        while (mList.getAdapter().getItemCount() != count + 3) {
            assertTrue("three items in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(20);
        }
        // An always-true condition idles once, running whatever the last batch posted before the
        // rows are read.
        StandInRule.idleUntil(() -> true);
        // Newest first, so the rows hold the posts in reverse order.
        assertEquals("three", text(row(0), R.id.message));
        assertEquals("two", text(row(1), R.id.message));
        assertEquals("one", text(row(2), R.id.message));
    }

    private static Intent started(FragmentActivity activity) {
        // Pops the oldest recorded start not yet read, so each call must follow its tap in order.
        // If nothing was started, the null result makes this throw.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void rowTapsOpenTheSongTheMessageAndTheAudioClip() throws Exception {
        // A message with an audio attachment served from the server's media path; seeded so it
        // becomes row 0.
        JsonObject clip = new JsonObject();
        clip.addProperty("userName", "Noor");
        clip.addProperty("message", "Listen to this");
        clip.addProperty("attachment", standIn.server().baseUrl() + "/media/1/stream.wav");
        clip.addProperty("attachmentMimeType", "audio/wav");
        standIn.server().addStreamItem(1, 1, null, clip);
        openStream();

        // A tap on the row body opens MessageActivity, keyed by the item's instanceId.
        row(0).performClick();
        Intent message = started(mStation);
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(itemAt(0).instanceId, message.getStringExtra("MessageActivity.MESSAGE_ID_EXTRA"));

        // A tap on the attachment view opens the clip dialog instead. The idle lets the fragment
        // transaction commit before the tag lookup.
        row(0).findViewById(R.id.audio_attachment).performClick();
        StandInRule.idleUntil(() -> true);
        assertTrue(mStream.getChildFragmentManager().findFragmentByTag("audioClipFragment") instanceof AudioClipDialog);

        int song = rowOf(ItemType.SONG);
        row(song).findViewById(R.id.card_view).performClick();
        Intent songScreen = started(mStation);
        assertEquals(SongActivity.class.getName(), songScreen.getComponent().getClassName());
        assertEquals(itemAt(song).instanceId, songScreen.getStringExtra("ARG_SONG_ID"));
    }

    /** Picks an option of the ad options dialog the fragment shows, as a tap on it would. */
    private static void choose(Fragment host, String option) {
        // The dialog is added through a transaction, so the test waits until its tag resolves.
        StandInRule.idleUntil(() -> host.getChildFragmentManager().findFragmentByTag("AdOptionsDialogFragment") != null);
        AdOptionsDialogFragment options = (AdOptionsDialogFragment) host.getChildFragmentManager()
                .findFragmentByTag("AdOptionsDialogFragment");
        android.widget.ListView list = ((AlertDialog) options.getDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Options are matched by the adapter item's toString; the first match is clicked with
            // a null view, position and id both set to i.
            if (option.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                // Waits until the dialog is gone so the caller's next step sees it dismissed.
                StandInRule.idleUntil(() -> host.getChildFragmentManager().findFragmentByTag("AdOptionsDialogFragment") == null);
                return;
            }
        }
        throw new AssertionError("No option " + option);
    }

    @Test
    public void tappedAdIsCountedAndItsOptionsOpenTheLinkAndKeepItInFavourites() throws Exception {
        openStream();
        String link = standIn.server().baseUrl() + "/pages/1/ad/ad-101.html";

        // Tapping the ad row counts one click on the server and then shows the options dialog.
        row(rowOf(ItemType.AD)).performClick();
        StandInRule.idleUntil(() -> standIn.server().adClicks(1, "ad-101") == 1);
        choose(mStream, "View link");
        Intent tab = started(mStation);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(link, tab.getDataString());
        // The session extra marks the view intent as a Custom Tabs launch.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        row(rowOf(ItemType.AD)).performClick();
        choose(mStream, "Add to favorites");

        // Switches the bottom destination; the favorites fragment is then found the same way
        // openStream finds the stream.
        mStation.findViewById(R.id.favorites_fragment).performClick();
        StandInRule.idleUntil(() -> true);
        Fragment favorites = mStation.getSupportFragmentManager().findFragmentById(R.id.commotion_navigation_controller)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = favorites.getView().findViewById(R.id.favorites_recycler_view);
        StandInRule.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Corner Bakery", text(list.getChildAt(0), R.id.ad_item_title));

        list.getChildAt(0).performClick();
        choose(favorites, "Remove from favorites");
        // Removal empties the favorites list, which the wait confirms.
        StandInRule.idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
