/*
 * Tests ConfigActivity, opened from the station toolbar's settings menu item, against the
 * StandInRule's server. The first test toggles the autoplay and trivia checkboxes and waits for
 * the view model. It reads the stored state back through storedState, which opens the Room
 * database by name in a fresh instance and queries it on its own thread. It then checks that
 * switching stations keeps the listener's trivia choice. The second test checks that the
 * about-the-station rows start a dial intent and Custom Tabs view intents for the station's pages.
 */
package com.melvolin.commotion.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Settings and "about the station": ConfigActivity opened from the station screen's menu. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ConfigActivityTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /** Launcher -> the station at the given place in the list -> menu "settings". */
    public static ConfigActivity openSettings(CommotionHost host, int station) throws Exception {
        // performIdentifierAction triggers the menu item as a selection would, and host.follow
        // returns the activity it started.
        Toolbar toolbar = Screens.openStation(host, station).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.config_menu_item, 0);
        return (ConfigActivity) host.follow();
    }

    @Test
    public void settingsShowAndStoreTheStateOpenSubscriptionsAndOutlastAnotherStationsDefault() throws Exception {
        CommotionHost host = new CommotionHost();
        ConfigActivity config = openSettings(host, 1);
        CheckBox autoplay = config.findViewById(R.id.autoplay_audio_setting);
        CheckBox trivia = config.findViewById(R.id.show_trivia_setting);
        // Harbour Radio's defaults: no autoplay, trivia on.
        assertFalse(autoplay.isChecked());
        assertTrue(trivia.isChecked());
        // hasText walks the whole window, because the version string's view has no id the test
        // looks up.
        assertTrue(hasText(config.getWindow().getDecorView(), "Version 5.0.3 (21503157)"));

        autoplay.performClick();
        trivia.performClick();
        ConfigViewModel model = config.getViewModel();
        // The clicks update the view model asynchronously; both LiveData values must have changed
        // before the checkboxes and the database are read.
        StandInRule.idleUntil(() -> model.isAutoPlayEnabled.getValue() && !model.isTriviaEnabled.getValue());
        assertTrue(autoplay.isChecked());
        assertFalse(trivia.isChecked());
        // What the next start reads: the stored row, through a database opened afresh.
        CommotionState stored = storedState();
        assertTrue(stored.isAutoPlayEnabled);
        assertFalse(stored.isTriviaEnabled);

        config.findViewById(R.id.manage_subscriptions_view).performClick();
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(config).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Demo FM's default has trivia on; the listener's choice stays.
        config.onBackPressed();
        Screens.tapNavigationIcon(host.follow().findViewById(R.id.toolbar));
        RecyclerView stations = host.follow().findViewById(R.id.station_select_recycler_view);
        StandInRule.idleUntil(() -> stations.getChildCount() == 3);
        stations.getChildAt(0).performClick();
        host.follow();
        // Polls the database, opening a new instance each time, until the stored currentStation
        // reads 1. Trivia must still be off, despite the newly chosen station's default.
        StandInRule.idleUntil(() -> storedState().currentStation == 1);
        assertFalse(storedState().isTriviaEnabled);
    }

    @Test
    public void aboutTheStationDialsAndOpensItsPagesInCustomTabs() throws Exception {
        ConfigActivity config = openSettings(new CommotionHost(), 0);
        String base = standIn.server().baseUrl();

        config.findViewById(R.id.station_info_setting).performClick();
        Intent dial = shadowOf(config).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://+1 555 0100", dial.getDataString());

        // Parallel arrays: the row at index i must open the page path at the same index.
        int[] rows = {R.id.station_tos, R.id.station_privacy_policy, R.id.station_website};
        String[] pages = {"/pages/1/terms.html", "/pages/1/privacy.html", "/pages/1/about.html"};
        for (int i = 0; i < rows.length; i++) {
            config.findViewById(rows[i]).performClick();
            Intent tab = shadowOf(config).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(base + pages[i], tab.getDataString());
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        }
    }

    private static CommotionState storedState() {
        // A second database instance with the same name reads what the app wrote.
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                CommotionDatabase.class, "commotion-db").build();
        // Room rejects queries on the main thread by default, so the query runs on a one-thread
        // executor.
        ExecutorService disk = Executors.newSingleThreadExecutor();
        try {
            return disk.submit(() -> db.commotionStateDao().getState()).get();
        } catch (Exception e) {
            // Wraps the checked exceptions from get so a failed read fails the test.
            throw new AssertionError(e);
        } finally {
            // Shuts down the executor and closes the database on every path, including failure, so
            // each call leaves nothing open.
            disk.shutdown();
            db.close();
        }
    }

    private static boolean hasText(android.view.View view, String text) {
        // Matches TextView and its subclasses with contentEquals on the displayed CharSequence.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first through the children and stops at the first match.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
