/*
 * Shows the active station's playlist as a list of songs and ads, and routes taps on its rows.
 * onCreate builds an ItemAdapter wired to the anonymous ItemHandler. It then observes the view
 * model's playlist and station, so each emission refills the list or retints the toolbar. Ad rows
 * report views and clicks back through the view model. An ad click opens an options dialog whose
 * choices call the view model again, and a song tap opens SongActivity for that item.
 */
package com.melvolin.commotion.ui.playlist;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.PlaylistActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.shared.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Util;

@CommotionViewBindings(
        layout = R.layout.playlist_activity,
        model = PlaylistViewModel.class
)
public class PlaylistActivity extends CommotionActivity<PlaylistViewModel, PlaylistActivityBinding> {

    private ItemAdapter mItemAdapter;
    /**
     * Callbacks the adapter invokes for displayed and tapped rows; message and attachment taps are
     * accepted but do nothing here.
     */
    private ItemHandler mItemHandler = new ItemHandler() {

        @Override
        public void onDisplayStreamItem(View v, Item item) {
            // Display callbacks arrive for every row type, so only items whose data is an Ad are
            // recorded as ad views.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View v, Item item) {
            // The click is recorded before the dialog opens, so it counts even if the dialog is
            // dismissed without a choice.
            mViewModel.recordAdClick(item);

            AdOptionsDialogFragment dialogFragment = new AdOptionsDialogFragment();
            // The favorite state is read once, when the dialog is created, and is not refreshed
            // while the dialog is shown.
            dialogFragment.setFavorite(mViewModel.isFavorite(item));
            dialogFragment.setItem(item);
            dialogFragment.setOptionsListener(new AdOptionsDialogFragment.AdOptionsClickListener() {
                @Override
                public void onClickViewLink(Item item) {
                    // item.data is cast to Ad because this dialog is created only from
                    // onClickStreamAd; the ad's link is parsed and opened in the in-app web view.
                    Util.startWebViewActivity(PlaylistActivity.this, Uri.parse(((Ad) item.data).link));
                }

                @Override
                public void onClickAddFavorite(Item item) {
                    mViewModel.addFavorite(item);
                }

                @Override
                public void onClickRemoveFavorite(Item item) {
                    mViewModel.removeFavorite(item);
                }
            });

            dialogFragment.show(getSupportFragmentManager(), "AdOptionsDialogFragment");
        }

        @Override
        public void onClickStreamSong(View v, Item item) {
            // The song screen is keyed by the tapped item's instanceId.
            startActivity(SongActivity.getIntent(PlaylistActivity.this, item.instanceId));
        }

        @Override
        public void onClickStreamMessage(View v, Item item) {

        }

        @Override
        public void onClickStreamAttachment(View v, Item item) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter and its handler are set up before the adapter is attached and before the
        // observers below start delivering data.
        mItemAdapter = new ItemAdapter();
        mItemAdapter.setHandler(mItemHandler);
        mItemAdapter.setShowTimestamp(false);

        mBinding.recyclerView.setAdapter(mItemAdapter);
        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        // Only the Resource's data list is handed to the adapter; any other state the Resource
        // carries is ignored here.
        mViewModel.playlist.observe(this, itemResource -> mItemAdapter.setContents(itemResource.data));

        mViewModel.station.observe(this, station -> {
            // A null station is skipped, so the toolbar keeps its current tint and the adapter
            // keeps its previous station.
            if (station != null) {
                applyToolbarTint(mBinding.toolbar, station.tintColor);
                mItemAdapter.setStation(station);
            }
        });

        Drawable divider = getDrawable(R.drawable.recent_divider);
        mBinding.recyclerView.addItemDecoration(new FrameDecoration(divider, 1));

        mBinding.setViewModel(mViewModel);
        // Setting the lifecycle owner lets layout expressions bound to the view model's LiveData
        // update while the activity is active.
        mBinding.setLifecycleOwner(this);
    }
}
