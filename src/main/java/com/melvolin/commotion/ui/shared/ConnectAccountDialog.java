/*
 * Dialog that offers Twitter and Facebook account connection. Each button starts an authorization
 * through ConnectAccountViewModel and observes the returned LiveData. Once a non-loading status
 * arrives, the dialog reports the outcome to the optional ConnectCallback and dismisses itself.
 * Activity results are passed to the view model so that authorizations can complete, and
 * cancelling the dialog reports onCancel instead.
 */
package com.melvolin.commotion.ui.shared;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ConnectAccountDialog extends DialogFragment {

  private static final String TAG = "ConnectAccountDiag";

  /**
   * Set through setConnectCallback; without one, outcomes are only logged and the dialog still
   * dismisses itself.
   */
  public interface ConnectCallback {
    void onSuccess();
    void onError(@Nullable String message);
    void onCancel();
  }

  private ConnectAccountViewModel mViewModel;
  private ConnectCallback mConnectCallback;

  @Inject
  CommotionViewModelFactory viewModelFactory;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AndroidSupportInjection.inject(this);
    mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConnectAccountViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View connectLayout = inflater.inflate(R.layout.connect_account_layout, container, false);

    // Each button is looked up with a null check, so a layout without one of them still inflates.
    View view = connectLayout.findViewById(R.id.twitter_button);
    if (view != null) {
      view.setOnClickListener(getTwitterOnClickListener());
    }

    view = connectLayout.findViewById(R.id.facebook_button);
    if (view != null) {
      view.setOnClickListener(getFacebookOnClickListener());
    }

    return connectLayout;
  }

  @Override
  public void onStart() {
    super.onStart();

    Window dialogWindow = getDialog().getWindow();
    if (dialogWindow != null) {
      // Done in onStart, after the dialog has been created, so the sizing applies to its window:
      // the width spans the parent and the height wraps the content.
      dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that reach this fragment go to the view model, which started the authorizations.
    mViewModel.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);

    notifyCancel();
  }

  public void setConnectCallback(ConnectCallback callback) {
    mConnectCallback = callback;
  }

  /**
   * Each click starts a new authorization and adds an observer tied to this fragment's lifecycle,
   * so the observer stops when the dialog is destroyed.
   */
  public View.OnClickListener getTwitterOnClickListener() {

    return (view) -> {

      mViewModel.authorizeTwitter(getActivity())
          .observe(this, (result) -> {

            if (result.status == ResourceStatus.LOADING) {
              // Still in progress; wait for the final status
            } else {

              if (result.status == ResourceStatus.SUCCESS) {
                Log.d(TAG, "Completed login");
                notifySuccess();
              } else if (result.status == ResourceStatus.ERROR) {
                Log.e(TAG, "Error while logging into Twitter: " + result.message);
                notifyError(result.message);
              }

              // Any final status closes the dialog, including one that is neither SUCCESS nor
              // ERROR. State loss is allowed because the result can arrive after
              // onSaveInstanceState.
              dismissAllowingStateLoss();
            }
          });
    };
  }

  public View.OnClickListener getFacebookOnClickListener() {

    return (view) -> {

      mViewModel.authorizeFacebook(getActivity())
          .observe(this, (result) -> {

            if (result.status == ResourceStatus.LOADING) {
              // Still in progress; wait for the final status
            } else {

              // Success also requires data to be true; a SUCCESS with false data notifies nothing
              // but still dismisses below.
              if (result.status == ResourceStatus.SUCCESS && result.data) {
                Log.d(TAG, "Completed login");
                notifySuccess();
              } else if (result.status == ResourceStatus.ERROR) {
                Log.e(TAG, "Error while logging into Facebook: " + result.message);
                notifyError(result.message);
              }

              dismissAllowingStateLoss();
            }
          });
    };
  }

  /**
   * Each notify method does nothing when no callback has been set.
   */
  public void notifySuccess() {
    if (mConnectCallback != null) {
      mConnectCallback.onSuccess();
    }
  }

  public void notifyError(@Nullable String message) {
    if (mConnectCallback != null) {
      mConnectCallback.onError(message);
    }
  }

  public void notifyCancel() {
    if (mConnectCallback != null) {
      mConnectCallback.onCancel();
    }
  }
}
