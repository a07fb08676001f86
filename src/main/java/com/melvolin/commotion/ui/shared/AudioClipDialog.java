package com.melvolin.commotion.ui.shared;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioDialogBinding;

/**
 * A small player dialog for an audio clip, such as a shout's audio attachment or a song preview.
 * It starts playing as soon as it is shown and stops when it is dismissed.
 */
public class AudioClipDialog extends DialogFragment {

    /**
     * Clicks from audio_dialog.
     */
    public interface Handler {
        void onClickRestart(View view);
    }

    private CommotionExecutors mCommotionExecutors;
    private Uri mClip;
    private String mTitle;
    private String mDetail;
    private String mTintColor;

    private AudioClipViewModel mViewModel;
    private AudioDialogBinding mBinding;

    private final Handler mHandler = view -> mViewModel.restart();

    /**
     * @param clip address of the audio
     * @param title shown as the dialog's caption
     * @param detail shown under the caption when not empty, may be null
     * @param artworkUrl the clip's artwork; audio_dialog has no image, so it is not shown
     * @param tintColor color string for the restart button, or null for the app's primary color
     */
    public static AudioClipDialog create(CommotionExecutors executors, Uri clip, String title,
                                         @Nullable String detail, @Nullable String artworkUrl,
                                         @Nullable String tintColor) {
        AudioClipDialog dialog = new AudioClipDialog();
        dialog.mCommotionExecutors = executors;
        dialog.mClip = clip;
        dialog.mTitle = title;
        dialog.mDetail = detail;
        dialog.mTintColor = tintColor;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = ViewModelProviders.of(this).get(AudioClipViewModel.class);

        // Only a dialog made by create starts the clip. One recreated after a rotation finds the
        // clip still playing in its view model.
        if (savedInstanceState == null) {
            int tint = mTintColor != null
                    ? Color.parseColor(mTintColor)
                    : ContextCompat.getColor(requireContext(), R.color.primaryColor);
            mViewModel.play(requireContext(), mCommotionExecutors, mClip, mTitle, mDetail, tint);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = AudioDialogBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }
}
