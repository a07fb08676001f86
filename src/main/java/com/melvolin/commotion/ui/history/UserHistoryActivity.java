/*
 * Lists the current user's past stream items for the active station, with timestamps. The view
 * model supplies station and history: the station sets the adapter's station and the toolbar tint,
 * and each successful history resource replaces the adapter contents. Clicks reach mHandler
 * through the adapter; a message opens MessageActivity by the item's instance id, and an audio
 * attachment opens an audio clip dialog tinted with the station color.
 */
package com.melvolin.commotion.ui.history;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.UserHistoryActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.user_history_activity, model = UserHistoryViewModel.class)
public class UserHistoryActivity extends CommotionActivity<UserHistoryViewModel, UserHistoryActivityBinding> {
    private static final String TAG = UserHistoryActivity.class.getSimpleName();

    private ItemAdapter mAdapter;

    /**
     * Only items whose data is a Message react; both overrides ignore other data.
     */
    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamMessage(View view, Item item) {
            if (item.data instanceof Message) {
                startActivity(MessageActivity.getIntent(UserHistoryActivity.this, item.instanceId));
            }
        }

        @Override
        public void onClickStreamAttachment(View v, Item item) {
            if (!(item.data instanceof Message)) {
                return;
            }

            Message message = (Message) item.data;
            // Read at click time; a null station gives the dialog a null tint.
            Station station = mViewModel.station.getValue();

            // Attachments that are not audio do nothing here.
            if (message.hasAudioAttachment()) {
                AudioClipDialog.create(
                        mCommotionExecutors,
                        Uri.parse(message.attachment),
                        message.userName,
                        null,
                        null,
                        station != null ? station.tintColor : null
                ).show(getSupportFragmentManager(), "audioClipFragment");
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter and its handler are set up before the observers below, so the first
        // emissions have an adapter to fill.
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        mAdapter.setShowTimestamp(true);

        // The lifecycle owner lets layout bindings observe the view model's LiveData.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.userHistoryRecyclerView.setAdapter(mAdapter);

        setSupportActionBar(mBinding.userHistoryToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            // The up arrow is handled in onOptionsItemSelected by finishing.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mViewModel.station.observe(this, station -> {
            if (station != null) {
                mAdapter.setStation(station);
                applyToolbarTint(mBinding.userHistoryToolbar, station.tintColor);
            }
        });

        mViewModel.history.observe(this, items -> {
            // A null resource is ignored.
            if (items == null) {
                return;
            }

            // Loading and error statuses leave the current list in place, so the last successful
            // contents stay visible.
            if (items.status == ResourceStatus.SUCCESS) {
                mAdapter.setContents(items.data);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes this activity instead of navigating to a parent, returning to
                // whichever screen started it.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
