package com.melvolin.commotion.ui.shared;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.model.Item;

/**
 * Options for an ad in a stream list: open its link, or add it to or remove it from the
 * favorites, depending on setFavorite. The choice is passed on to the AdOptionsClickListener.
 */
public class AdOptionsDialogFragment extends DialogFragment {

    public interface AdOptionsClickListener {
        void onClickViewLink(Item item);

        void onClickAddFavorite(Item item);

        void onClickRemoveFavorite(Item item);
    }

    private static final int OPTION_VIEW_LINK = 0;
    private static final int OPTION_FAVORITE = 1;

    private boolean mFavorite;
    private Item mItem;
    private AdOptionsClickListener mOptionsListener;

    public AdOptionsDialogFragment() {
    }

    /**
     * @param favorite true if the ad is already a favorite, so the dialog offers to remove it
     */
    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }

    public void setItem(Item item) {
        mItem = item;
    }

    public void setOptionsListener(AdOptionsClickListener optionsListener) {
        mOptionsListener = optionsListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CharSequence[] options = new CharSequence[]{
                "View link",
                mFavorite ? "Remove from favorites" : "Add to favorites"
        };

        return new AlertDialog.Builder(requireContext())
                .setItems(options, (dialog, which) -> {
                    // The item, flag and listener are not saved, so a dialog recreated by the
                    // system has no listener and its choices do nothing.
                    if (mOptionsListener == null) {
                        return;
                    }

                    if (which == OPTION_VIEW_LINK) {
                        mOptionsListener.onClickViewLink(mItem);
                    } else if (which == OPTION_FAVORITE) {
                        if (mFavorite) {
                            mOptionsListener.onClickRemoveFavorite(mItem);
                        } else {
                            mOptionsListener.onClickAddFavorite(mItem);
                        }
                    }
                })
                .create();
    }
}
