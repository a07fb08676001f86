/*
 * Drives the real start through CommotionHost, from LaunchActivity to the station screen. The
 * first launch stops at the station list, and a click on its second row leads to StationActivity.
 * A second host then launches again, with no choice made, and must land on StationActivity with
 * that station's toolbar colour. This shows the choice was stored.
 */
package com.melvolin.commotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The app's start: from the launcher activity, through the real component, to the station screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void launcherReachesTheStationScreenOnceAStationIsChosen() throws Exception {
        CommotionHost host = new CommotionHost();

        Activity waiting = host.launch(LaunchActivity.class);
        assertTrue(waiting instanceof StationSelectActivity);
        RecyclerView stations = waiting.findViewById(R.id.station_select_recycler_view);
        // The station list must show exactly three rows before one is picked.
        assertEquals(3, stations.getAdapter().getItemCount());
        stations.getChildAt(1).performClick();

        // follow() carries on from the click through the activities the app starts by itself, up
        // to the next screen that waits.
        assertTrue(host.follow() instanceof StationActivity);

        // The next start opens the stored station without asking.
        Activity next = new CommotionHost().launch(LaunchActivity.class);
        assertTrue(next instanceof StationActivity);
        assertEquals(0xff1565c0, LaunchJobsTest.toolbarColour(next));
    }
}
