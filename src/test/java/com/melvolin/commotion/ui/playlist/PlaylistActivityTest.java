/*
 * Launches LaunchActivity, picks the second station, follows the host to the station screen and
 * taps its playlist button. The playlist must list three items: two songs and one ad. Scrolling
 * the ad into view must record one ad view on the server, and tapping it must record one click and
 * show AdOptionsDialogFragment. Tapping a song card must start SongActivity with the bound item's
 * instanceId as "ARG_SONG_ID". The row helper matches shown rows by view type against a layout id,
 * so it relies on the adapter using layout ids as view types.
 */
package com.melvolin.commotion.ui.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.databinding.SongItemLayoutBinding;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.song.SongActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The playlist screen, opened from the now-playing bar, against the stand-in's station stream. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PlaylistActivityTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void playlistShowsTheStreamsSongsAndAdAndOpensThem() throws Exception {
        CommotionHost host = new CommotionHost();
        RecyclerView stations = host.launch(LaunchActivity.class).findViewById(R.id.station_select_recycler_view);
        stations.getChildAt(1).performClick(); // Harbour Radio
        host.follow().findViewById(R.id.playlist_button).performClick();
        Activity playlist = host.follow();
        RecyclerView list = playlist.findViewById(R.id.recycler_view);

        // The stream's two songs and its ad; its messages are left out.
        StandInRule.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2); // the ad, below the songs: shown, its view is recorded
        // Ad views are counted per station on the server; here the count for station 2 and
        // "ad-201" must reach exactly 1.
        StandInRule.idleUntil(() -> standIn.server().adViews(2, "ad-201") == 1);

        // The ad click is checked twice: once as a click counted on the server and once as the
        // options dialog being present by tag.
        row(list, R.layout.ad_item_layout).itemView.performClick();
        StandInRule.idleUntil(() -> standIn.server().adClicks(2, "ad-201") == 1);
        assertNotNull(((FragmentActivity) playlist).getSupportFragmentManager()
                .findFragmentByTag("AdOptionsDialogFragment"));

        CommotionAdapter.ViewHolder song = row(list, R.layout.song_item_layout);
        song.itemView.findViewById(R.id.card_view).performClick();
        Intent started = shadowOf(playlist).getNextStartedActivity();
        assertEquals(SongActivity.class.getName(), started.getComponent().getClassName());
        // The holder's binding is cast to SongItemLayoutBinding to read the bound item, whose
        // instanceId must equal the extra passed to the song page.
        assertEquals(((SongItemLayoutBinding) song.binding).getItem().instanceId,
                started.getStringExtra("ARG_SONG_ID"));
    }

    /**
     * Only children currently laid out are scanned; the first match is returned, and an
     * AssertionError is thrown when no shown row has that view type.
     */
    private static CommotionAdapter.ViewHolder row(RecyclerView list, int layout) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child).getItemViewType() == layout) {
                return (CommotionAdapter.ViewHolder) list.getChildViewHolder(child);
            }
        }
        throw new AssertionError("no row of that kind shown");
    }
}
