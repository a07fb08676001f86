/*
 * Shows one song: the activity reads a song id from its launching intent, passes it to
 * SongViewModel, and binds the view model and a SongHandler to the layout so taps in the layout
 * come back into the handler. Like, dislike and favorite taps go straight to the view model.
 * Preview and read-more read the view model's current LiveData values and open an audio clip
 * dialog or a web page. Slide transitions are used both for entering and for leaving.
 */
package com.melvolin.commotion.ui.song;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SongActivityBinding;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Util;

@CommotionViewBindings(layout = R.layout.song_activity, model = SongViewModel.class)
public class SongActivity extends CommotionActivity<SongViewModel, SongActivityBinding> {
    private static final String TAG = "SongActivity";

    /**
     * Intent extra key shared by getIntent(Context, String) and onCreate; both must use it or the
     * song id never arrives.
     */
    private static final String ARG_SONG_ID = "ARG_SONG_ID";

    /**
     * Bound to the layout in onCreate; each callback reads mViewModel at tap time, so it sees the
     * latest loaded values.
     */
    private final SongHandler mHandler = new SongHandler() {
        @Override
        public void onClickLike(View view) {
            mViewModel.likeSong();
        }

        @Override
        public void onClickDislike(View view) {
            mViewModel.dislikeSong();
        }

        @Override
        public void onClickFavorite(View view) {
            mViewModel.toggleFavorite();
        }

        @Override
        public void onClickPreview(View view) {
            // Station may still be null here; the dialog then gets a null tint color.
            Station station = mViewModel.station.getValue();
            Song song = Resource.getData(mViewModel.song.getValue());

            // Nothing happens while the song has not loaded, when the item is not a song, or when
            // it has no preview address.
            if (song != null && Util.notNullOrEmpty(song.preview)) {
                AudioClipDialog.create(
                        mCommotionExecutors,
                        Uri.parse(song.preview),
                        song.title,
                        song.artist,
                        song.artwork,
                        station != null ? station.tintColor : null)
                        .show(getSupportFragmentManager(), "audioClipFragment");
            }
        }

        @Override
        public void onClickReadMore(View view) {
            ArtistProfile profile = Resource.getData(mViewModel.profile);

            // With no loaded profile or no read-more address, a short toast is shown instead of a
            // page.
            if (profile != null && profile.readMoreAddress != null) {
                Util.startWebViewActivity(SongActivity.this, profile.readMoreAddress);
            } else {
                Toast.makeText(SongActivity.this, "Unable to load additional information", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Create an intent to open a SongActivity.
     *
     * @param context       the Context
     * @param uniqueSongId  the unique id of the song
     * @return              the intent to start the SongActivity
     */
    @NonNull
    public static Intent getIntent(
            @NonNull Context context,
            @NonNull String uniqueSongId) {
        Intent intent = new Intent(context, SongActivity.class);
        intent.putExtra(ARG_SONG_ID, uniqueSongId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the Activity's own no-argument getIntent(), not the static two-argument factory
        // above.
        String id = getIntent().getStringExtra(ARG_SONG_ID);

        if (id == null) {
            finish();
        }

        mViewModel.initialize(id);

        mBinding.setHandler(mHandler);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the views would not update.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        // finishAfterTransition plays the exit transition before closing, unlike a plain finish.
        mBinding.toolbar.setNavigationOnClickListener(v -> finishAfterTransition());
    }

    @Nullable
    @Override
    protected Transition getEnterTransition() {
        return new Slide();
    }

    @Nullable
    @Override
    protected Transition getExitTransition() {
        return new Slide();
    }
}
