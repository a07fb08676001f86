/*
 * Routes app start-up: once the view model reports that the configuration is ready, it shows the
 * splash screen for a result. When the splash returns, it goes either to station selection or
 * straight to the station screen, depending on whether an active station exists. The request codes
 * tie each result to the step that returned it. A retry handler bound into the layout asks the
 * view model to reload the configuration, and onCreate also puts a web fragment into its container
 * ahead of use.
 */
package com.melvolin.commotion.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.LaunchActivityBinding;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.featured.WebFragment;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.ui.splash.SplashActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.launch_activity, model = LaunchViewModel.class)
public class LaunchActivity extends CommotionActivity<LaunchViewModel, LaunchActivityBinding> {
    public static final String TAG = "LaunchActivity";
    /**
     * Request codes let onActivityResult tell the splash return apart from the station-select
     * return.
     */
    private static final int LAUNCH_SPLASH_REQUEST = 1000;
    private static final int LAUNCH_STATION_SELECT_REQUEST = 1001;

    /**
     * Bound into the layout; a reload makes isReadyToLaunch emit again, which can lead on to the
     * splash.
     */
    private final RetryHandler mHandler = () -> {
        mViewModel.retryLaunch();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);

        mViewModel.isReadyToLaunch.observe(this, result -> {
            // Only a success carrying true opens the splash; loading, errors, null and false keep
            // this activity in place.
            if(result != null && result.status == ResourceStatus.SUCCESS
                    && result.data != null && result.data) {
                showSplashScreen();
            }
        });

        // The web fragment is set up here, before any later screen is reached.
        preloadWebViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The splash's result code is not checked; any return from the splash moves on to routing.
        if(requestCode == LAUNCH_SPLASH_REQUEST) {
            mViewModel.shouldSelectStation.observe(this, shouldSelect -> {
                // Only the first answer routes; later changes of the state must not route again.
                mViewModel.shouldSelectStation.removeObservers(this);
                if(shouldSelect) {
                    showStationSelect();
                } else {
                    launchStation();
                }
            });
        } else if(requestCode == LAUNCH_STATION_SELECT_REQUEST) {
            // Station select answers RESULT_OK once a station is chosen; leaving it without one
            // leaves the app.
            if(resultCode == RESULT_OK) {
                launchStation();
            } else {
                finish();
            }
        }
    }

    private void preloadWebViews() {
        // The fragment is tagged "preload" and points at a localhost URL as a web page.
        WebFragment webFragment = WebFragment.create("preload", "http://localhost", WebFragment.WEB_PAGE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.web_fragment_prep, webFragment);
        // replace swaps out any fragment already in the container, and commit is applied
        // asynchronously.
        transaction.commit();
    }

    private void showSplashScreen() {
        Intent splashIntent = new Intent(this, SplashActivity.class);
        // Started for a result, so its return reaches onActivityResult with LAUNCH_SPLASH_REQUEST.
        startActivityForResult(splashIntent, LAUNCH_SPLASH_REQUEST);
    }

    private void showStationSelect() {
        Intent stationSelectIntent = new Intent(this, StationSelectActivity.class);
        startActivityForResult(stationSelectIntent, LAUNCH_STATION_SELECT_REQUEST);
    }

    private void launchStation() {
        Intent stationIntent = new Intent(this, StationActivity.class);
        startActivity(stationIntent);

        // Finishing removes the launcher from the back stack, so Back from the station screen does
        // not return here.
        finish();
    }
}
