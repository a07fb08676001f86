/*
 * Shows the user's favorite items in a list. Tapping an ad opens an options dialog that can follow
 * the ad's link or add or remove it as a favorite. Tapping a song opens SongActivity for that
 * item. The adapter is built in onCreate and observes station and favorites with the fragment as
 * owner, so it lives across view recreation. onViewCreated then attaches it to each new
 * RecyclerView and binds the view model with the view's lifecycle owner.
 */
package com.melvolin.commotion.ui.favorites;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.FavoritesFragmentLayoutBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.shared.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.Util;

@CommotionViewBindings(
        layout=R.layout.favorites_fragment_layout,
        model= FavoritesViewModel.class
)
public class FavoritesFragment extends CommotionFragment<FavoritesViewModel, FavoritesFragmentLayoutBinding> {
    private ItemAdapter mAdapter;

    /**
     * Only ad and song taps are handled here; other clicks fall through to BaseItemHandler.
     */
    private ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAd(View view, Item item) {
            AdOptionsDialogFragment fragment = new AdOptionsDialogFragment();
            // Favorite state is read once when the dialog opens, so the dialog shows add or remove
            // for that moment.
            fragment.setFavorite(mViewModel.isFavorite(item));
            fragment.setItem(item);
            fragment.setOptionsListener(new AdOptionsDialogFragment.AdOptionsClickListener() {
                @Override
                public void onClickViewLink(Item item) {
                    // Ad clicks assume item.data holds an Ad; any other type throws
                    // ClassCastException.
                    Ad ad = (Ad) item.data;
                    Util.startWebViewActivity(getContext(), Uri.parse(ad.link));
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

            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            fragment.show(getChildFragmentManager(), "AdOptionsDialogFragment");
        }

        @Override
        public void onClickStreamSong(View view, Item item) {
            // Only the item's instanceId is passed, and SongActivity builds its own intent from
            // it.
            startActivity(SongActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);

        // Observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once even when the view is rebuilt.
        mViewModel.station.observe(this, mAdapter::setStation);
        mViewModel.favorites.observe(this, mAdapter::setContents);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // The view lifecycle owner stops layout bindings when the view is destroyed, while the
        // fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.favoritesRecyclerView.setAdapter(mAdapter);
        // Runs on each onViewCreated, adding one decoration to each newly created RecyclerView.
        mBinding.favoritesRecyclerView.addItemDecoration(new FrameDecoration(
                getActivity().getDrawable(R.drawable.recent_divider),
                1
        ));
    }
}
