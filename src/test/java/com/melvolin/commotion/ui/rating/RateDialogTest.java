/*
 * Saves a CommotionState whose nextRatingReminder lies one minute in the past, then opens the
 * first station and waits for RateDialogFragment. "Not now" with the reminder box ticked must
 * dismiss the dialog and move the reminder about one day ahead. Shown again with the box clear,
 * "Rate" must start an ACTION_VIEW market intent for this app's id and set the reminder to null.
 * The test holds one Room connection for its whole run and closes it at the end.
 */
package com.melvolin.commotion.ui.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.CommotionState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Date;

/** The rating reminder the station screen shows once its date has passed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RateDialogTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * Each call builds a new Room instance on the file named commotion-db, allowing queries on the
     * main thread where the test runs.
     */
    private static CommotionDatabase database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class, "commotion-db")
                .allowMainThreadQueries().build();
    }

    private static RateDialogFragment shown(FragmentActivity station) {
        // The dialog is not present as soon as the station opens, so the helper polls until the
        // fragment is found by tag.
        StandInRule.idleUntil(() -> station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment") != null);
        return (RateDialogFragment) station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
    }

    @Test
    public void dueReminderIsShownAndItsButtonsSetTheNextOne() throws Exception {
        // A listener whose reminder date has passed.
        CommotionDatabase db = database();
        CommotionState state = new CommotionState();
        // 60,000 ms puts the reminder one minute before now.
        state.nextRatingReminder = new Date(System.currentTimeMillis() - 60_000);
        // The state is saved before the station opens, so the screen finds the due date when it
        // starts.
        db.commotionStateDao().saveState(state);

        FragmentActivity station = (FragmentActivity) Screens.openStation(new CommotionHost(), 0);
        RateDialogFragment dialog = shown(station);
        assertEquals(station.getString(R.string.rate_reminder),
                ((CheckBox) dialog.getView().findViewById(R.id.reminder_check_box)).getText().toString());

        // "Not now" with "Remind me later" ticked: the reminder comes back in a day.
        ((CheckBox) dialog.getView().findViewById(R.id.reminder_check_box)).setChecked(true);
        dialog.getView().findViewById(R.id.cancel_button).performClick();
        // day is taken after the click. A save at click time T gives T+86,400,000, which is at
        // most day, while the lower bound of day−60,000 allows one minute of slack.
        long day = System.currentTimeMillis() + 86_400_000L;
        StandInRule.idleUntil(() -> db.commotionStateDao().getState().nextRatingReminder.getTime() > day - 60_000);
        assertTrue(db.commotionStateDao().getState().nextRatingReminder.getTime() <= day);
        // isAdded being false shows that the cancel button dismissed the dialog.
        assertFalse(dialog.isAdded());

        // Shown again as the station screen shows it: "Rate" with the box clear opens the store and
        // never reminds again.
        new RateDialogFragment().show(station.getSupportFragmentManager(), "RateDialogFragment");
        // A new fragment starts with the box clear, so "continue" is tested without the reminder
        // option.
        shown(station).getView().findViewById(R.id.continue_button).performClick();
        Intent store = shadowOf(station).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URL is built from BuildConfig.APPLICATION_ID.
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, store.getDataString());
        // A null reminder date means no further reminder is scheduled.
        StandInRule.idleUntil(() -> db.commotionStateDao().getState().nextRatingReminder == null);
        db.close();
    }
}
