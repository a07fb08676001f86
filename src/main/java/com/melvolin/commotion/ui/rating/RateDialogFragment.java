package com.melvolin.commotion.ui.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.databinding.RateDialogBinding;
import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Asks the user to rate the app in the store. Both buttons store the next reminder according to
 * the dialog's reminder check box ("remind me later"): checked, the dialog comes back in a day;
 * unchecked, it never comes back. Continue then opens the app's store page.
 */
public class RateDialogFragment extends DialogFragment {

    private static final String STORE_APP_URI = "market://details?id=";
    private static final String STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";

    @Inject
    CommotionViewModelFactory viewModelFactory;

    private RateDialogViewModel mViewModel;
    private RateDialogBinding mBinding;

    private final RateDialogHandlers mHandlers = new RateDialogHandlers() {
        @Override
        public void onClickCancel(View view) {
            mViewModel.setRemindLater(mBinding.reminderCheckBox.isChecked());
            dismiss();
        }

        @Override
        public void onClickRate(View view) {
            mViewModel.setRemindLater(mBinding.reminderCheckBox.isChecked());
            openStorePage();
            dismiss();
        }
    };

    public RateDialogFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(RateDialogViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = RateDialogBinding.inflate(inflater, container, false);
        mBinding.setHandler(mHandlers);
        mBinding.setViewModel(mViewModel);
        // The buttons follow the station's tint as its LiveData changes.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    /**
     * Opens the store app on this app's page, or the store's web page when no store app is
     * installed.
     */
    private void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(STORE_APP_URI + BuildConfig.APPLICATION_ID)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(STORE_WEB_URL + BuildConfig.APPLICATION_ID)));
        }
    }
}
