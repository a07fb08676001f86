/*
 * Shows the active station's activity stream in a RecyclerView through an ItemAdapter that the
 * view model's station and stream LiveData feed. Touching the list takes focus away from the
 * embedded chat bar. The item handler records ad views and clicks, opens an ad options dialog with
 * a link and a favorite toggle, and opens song and message screens. It also plays audio
 * attachments in a dialog tinted with the station colour. The adapter and its observers belong to
 * the fragment, while onCreateView attaches them to each newly made view.
 */
package com.melvolin.commotion.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ActivityFragmentLayoutBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Util;

@CommotionViewBindings(layout = R.layout.activity_fragment_layout, model = ActivityStreamViewModel.class)
public class ActivityStreamFragment extends CommotionFragment<ActivityStreamViewModel, ActivityFragmentLayoutBinding> {
    private static final String TAG = "ActivityStreamFrag";

    /**
     * Created once in onCreate so it outlives view recreation; onCreateView attaches it to each
     * new list view.
     */
    private ItemAdapter mStreamAdapter;
    /**
     * Looked up from the child fragment manager in onCreateView, after the layout holding it is
     * inflated.
     */
    private ChatBarFragment mChatBarFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStreamAdapter = new ItemAdapter();
        mStreamAdapter.setHandler(mItemHandler);
        mStreamAdapter.setShowTimestamp(true);

        // Observers use the fragment as lifecycle owner, not the view, because the adapter lives
        // as long as the fragment.
        mViewModel.station.observe(this, mStreamAdapter::setStation);
        mViewModel.activityStream.observe(this, items -> {
            // Only the list inside the resource is passed on; its status is not checked here.
            mStreamAdapter.setContents(items.data);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        FragmentManager childFragmentManager = getChildFragmentManager();
        mChatBarFragment = (ChatBarFragment) childFragmentManager.findFragmentById(R.id.chat_bar_fragment);

        RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv,
                                                 @NonNull MotionEvent e) {
                // Any touch that starts over the list takes focus away from the chat bar.
                if (mChatBarFragment.hasFocus()) {
                    mChatBarFragment.clearFocus();
                }

                // Returning false leaves the gesture to the RecyclerView, so scrolling and item
                // clicks still work.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };

        mBinding.activityStreamView.addOnItemTouchListener(itemTouchListener);
        mBinding.activityStreamView.setAdapter(mStreamAdapter);

        try {
            // requireContext throws IllegalStateException when the fragment is detached; catching
            // it leaves the list without a divider instead of failing.
            FrameDecoration decoration = new FrameDecoration(requireContext().getDrawable(R.drawable.recent_divider), 1);
            mBinding.activityStreamView.addItemDecoration(decoration);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Required context not available", e);
        }

        mBinding.setViewModel(mViewModel);
        // Binds to the view lifecycle so binding updates stop when the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A field initializer runs at construction, before onCreate, so the handler already exists
     * when onCreate passes it to the adapter.
     */
    private final ItemHandler mItemHandler = new BaseItemHandler() {
        @Override
        public void onDisplayStreamItem(View view, Item item) {
            // Only items holding an Ad are recorded as ad views.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View view, Item item) {
            // The click is recorded before the options dialog opens.
            mViewModel.recordAdClick(item);

            AdOptionsDialogFragment dialogFragment = new AdOptionsDialogFragment();
            // The favorite state is read once, when the dialog is created.
            dialogFragment.setFavorite(mViewModel.isFavorite(item));
            dialogFragment.setItem(item);
            dialogFragment.setOptionsListener(new AdOptionsDialogFragment.AdOptionsClickListener() {
                @Override
                public void onClickViewLink(Item item) {
                    try {
                        // Casts to Ad, since this listener only receives the ad item it was opened
                        // for; requireContext throws when the fragment is detached, and that is
                        // logged.
                        Ad ad = (Ad) item.data;
                        Uri link = Uri.parse(ad.link);
                        Util.startWebViewActivity(requireContext(), link);
                    } catch (IllegalStateException e) {
                        Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                    }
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
            // Shown through the child fragment manager, so the dialog is tied to this fragment.
            dialogFragment.show(getChildFragmentManager(), "AdOptionsDialogFragment");
        }

        @Override
        public void onClickStreamSong(View view, Item item) {
            if (item.data instanceof Song) {
                // Opens by instanceId, using the shared activity options for the transition.
                startActivity(SongActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
            }
        }

        @Override
        public void onClickStreamMessage(View view, Item item) {
            if (item.data instanceof Message) {
                startActivity(MessageActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
            }
        }

        @Override
        public void onClickStreamAttachment(View view, Item item) {
            // The station is read at click time, and a null station gives the dialog no tint.
            Station station = mViewModel.station.getValue();
            if (item.data instanceof Message) {
                Message message = (Message) item.data;
                // Only messages with an audio attachment open the clip dialog; other attachments
                // are ignored.
                if (message.hasAudioAttachment()) {
                    AudioClipDialog
                            .create(
                                    getCommotionExecutors(),
                                    Uri.parse(message.attachment),
                                    message.userName,
                                    null,
                                    null,
                                    station != null ? station.tintColor : null
                            )
                            .show(getChildFragmentManager(), "audioClipFragment");
                }
            }
        }
    };
}
