/*
 * Shows one stream message and its replies. The launching intent carries the message id, which
 * onCreate passes to MessageViewModel. Observers then push the view model's station, replies and
 * item into the toolbar tint, the reply list adapter and the chat bar fragment. One item handler
 * serves both the list rows and the layout, and opens an audio dialog when a message's audio
 * attachment is tapped. Leaving, by the home button or when the id is missing, goes through
 * supportFinishAfterTransition so the slide transitions play.
 */
package com.melvolin.commotion.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.MessageActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

@CommotionViewBindings(layout = R.layout.message_activity, model = MessageViewModel.class)
public class MessageActivity extends CommotionActivity<MessageViewModel, MessageActivityBinding>
        implements HasSupportFragmentInjector {

    private static final String TAG = "MessageActivity";
    /**
     * Key under which getIntent stores the message id and onCreate reads it back, so both sides
     * must use this constant.
     */
    private static final String MESSAGE_ID_EXTRA = "MessageActivity.MESSAGE_ID_EXTRA";

    private ItemAdapter mAdapter;

    @Inject DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    /**
     * Builds an intent with the message id extra that onCreate requires; a null messageId here
     * makes the activity close right after opening.
     */
    public static Intent getIntent(final Context context, final String messageId) {
        final Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on mBinding and mViewModel already being set by super.onCreate. mHandler can be
        // used here because field initializers run during construction, before onCreate.
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);

        mBinding.messageHistory.setAdapter(mAdapter);

        setSupportActionBar(mBinding.messageActivityToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Each reply update replaces the whole adapter contents with the list unwrapped from the
        // Resource.
        mViewModel.replies.observe(this, (repliesResource -> {
            final List<Item> items = Resource.getData(repliesResource);
            mAdapter.setContents(items);
        }));

        // Null stations are ignored, so the tint and the adapter keep the last known station until
        // a new one arrives.
        mViewModel.station.observe(this, (station) -> {
            if (station != null) {
                applyToolbarTint(mBinding.messageActivityToolbar, station.tintColor);
                mAdapter.setStation(station);
            }
        });

        // The chat bar is looked up on each update and skipped if it is not attached yet;
        // otherwise it receives the loaded item as its context item.
        mViewModel.item.observe(this, (itemResource -> {
            if (itemResource != null) {
                final ChatBarFragment chatBarFragment =
                        (ChatBarFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.chat_bar_fragment);
                if (chatBarFragment != null) {
                    chatBarFragment.setContextItem(itemResource.data);
                }
            }
        }));

        // Without an id the view model is never initialised, so item and replies would never emit;
        // the screen closes instead.
        final String messageId = getIntent().getStringExtra(MESSAGE_ID_EXTRA);
        if (messageId != null) {
            mViewModel.init(messageId);
        } else {
            supportFinishAfterTransition();
        }
    }

    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAttachment(final View view, final Item item) {
            // Only Message items with an audio attachment open a dialog, and other taps do
            // nothing. If the station has not loaded yet, the dialog gets a null tint.
            if (item.data instanceof Message) {
                final Message message = (Message) item.data;
                final Station station = mViewModel.station.getValue();

                if (message.hasAudioAttachment()) {
                    final AudioClipDialog audioClipDialog =
                            AudioClipDialog.create(mCommotionExecutors, Uri.parse(message.attachment),
                                    message.userName, null, null,
                                    station != null ? station.tintColor : null);

                    audioClipDialog.show(getSupportFragmentManager(), "audioClipFragment");
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes with the exit transition instead of navigating to a
        // parent; other menu items get the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected Transition getEnterTransition() {
        return new Slide();
    }

    @Override
    protected Transition getExitTransition() {
        return new Slide();
    }

    /**
     * Returns the injected dispatcher, so fragments hosted here, such as the chat bar, can receive
     * their own injections.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
