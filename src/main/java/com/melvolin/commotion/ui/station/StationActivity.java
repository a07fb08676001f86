/*
 * Hosts the main station screen. It wires the bottom navigation to the navigation controller,
 * binds StationViewModel to the layout, and routes toolbar taps to the config, profile and station
 * selection activities. In onCreate it observes the view model for three things: the active
 * account, to load its picture into the profile menu item; the autoplay flag, to start audio once;
 * and the rating reminder, to show a dialog once. It then asks for a stream refresh. It also acts
 * as the injector for its fragments through the injected DispatchingAndroidInjector.
 */
package com.melvolin.commotion.ui.station;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Transition;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationActivityBinding;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.MenuItemTarget;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(layout = R.layout.station_activity, model = StationViewModel.class)
public class StationActivity extends CommotionActivity<StationViewModel, StationActivityBinding>
    implements HasSupportFragmentInjector {
  private static final String TAG = "StationActivity";
  private MenuItemTarget mMenuItemTarget;

  @Inject DispatchingAndroidInjector<Fragment> supportFragmentInjector;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    NavController navController =
        Navigation.findNavController(this, R.id.commotion_navigation_controller);
    // Selecting a bottom navigation item navigates the controller to the destination with the same
    // id, and the checked item follows the current destination.
    NavigationUI.setupWithNavController(mBinding.bottomNavigationView, navController);

    mBinding.setViewModel(mViewModel);
    mBinding.setLifecycleOwner(this);

    // The menu is inflated before the account observer is registered, so the profile item exists
    // when that observer looks it up.
    mBinding.toolbar.inflateMenu(R.menu.menu_station);
    mBinding.toolbar.setOnMenuItemClickListener(
        item -> {
          switch (item.getItemId()) {
            // Returning true marks the click as handled; any other id falls through and returns
            // false.
            case R.id.config_menu_item:
                startActivity(new Intent(this, ConfigActivity.class), getSceneTransitionOptions());
              return true;
            case R.id.profile_menu_item:
                startActivity(new Intent(this, ProfileActivity.class), getSceneTransitionOptions());
              return true;
          }
          return false;
        });

      mBinding.toolbar.setNavigationOnClickListener(view -> {
          startActivity(new Intent(this, StationSelectActivity.class), getSceneTransitionOptions());
      });


      mViewModel.activeAccount.observe(
        this,
        new Observer<Account>() {
          @Override
          public void onChanged(Account account) {
            if (account != null) {
              MenuItem menuItem = mBinding.toolbar.getMenu().findItem(R.id.profile_menu_item);
              if (menuItem != null) {
                // The target is created once and reused, so each new account picture loads into
                // the same target and Glide clears the previous request on it.
                if (mMenuItemTarget == null) {
                  mMenuItemTarget = new MenuItemTarget(menuItem);
                }
                GlideApp.with(StationActivity.this)
                    .load(account.profileImage)
                    .placeholder(R.drawable.ic_default_user_24dp)
                    .circleCrop()
                    .into(mMenuItemTarget);
              }
            }
          }
        });

    mViewModel.autoplay.observe(
        this,
        new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean autoPlay) {
            // Playback starts on the first true value only. The observer then detaches, so later
            // changes to the setting during this activity do not restart audio.
            if (autoPlay) {
              mViewModel.startAutoPlayAudio();
              mViewModel.autoplay.removeObserver(this);
            }
          }
        });

    mViewModel.showRatingReminder.observe(
        this,
        new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean ratingReminder) {
            // The dialog is posted to the main thread executor rather than shown inside the
            // callback, and the tag lets the fragment manager find it by name.
            if (ratingReminder) {
              mCommotionExecutors
                  .getMainThread()
                  .execute(
                      () ->
                          new RateDialogFragment()
                              .show(
                                  getSupportFragmentManager(),
                                  "RateDialogFragment"));
            }
            // Removed whatever the value, so the reminder is judged on the first value this
            // activity receives and is never shown twice by it.
            mViewModel.showRatingReminder.removeObserver(this);
          }
        });

    // Runs after every observer is registered. It uses the station value the view model holds at
    // this moment, which may still be null.
    mViewModel.refreshStationStream();
  }

  @Override
  protected Transition getEnterTransition() {
    return new Explode();
  }

  @Override
  protected Transition getReenterTransition() {
    return new Explode();
  }

  @Override
  protected Transition getExitTransition() {
    return new Explode();
  }

  @Override
  protected Transition getReturnTransition() {
    return new Explode();
  }

  /**
   * Called by dagger.android when a support fragment hosted here asks to be injected.
   */
  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return supportFragmentInjector;
  }
}
