package com.melvolin.commotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.ui.LaunchActivity;

import java.time.Duration;

/** Ways through the app's screens shared by the job tests. */
public final class Screens {
    private Screens() {
    }

    /** From the launcher, chooses the station at that row and returns the station screen once its stream shows. */
    public static Activity openStation(CommotionHost host, int row) throws Exception {
        RecyclerView stations = host.launch(LaunchActivity.class).findViewById(R.id.station_select_recycler_view);
        stations.getChildAt(row).performClick();
        Activity station = host.follow();
        RecyclerView stream = station.findViewById(R.id.activity_stream_view);
        StandInRule.idleUntil(() -> stream.getAdapter() != null && stream.getAdapter().getItemCount() > 0);
        return station;
    }

    /** Taps the toolbar's navigation icon, the station screen's way to the station choice. */
    public static void tapNavigationIcon(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** The row of the list that shows the text, scrolled into view, or null. */
    public static View rowOf(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
