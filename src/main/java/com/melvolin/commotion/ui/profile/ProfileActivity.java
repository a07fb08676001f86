/*
 * Lists the user's connected accounts with a trailing row for connecting another, and lets each
 * account be made active or removed through a popup menu. onCreate wires ProfileIdentityAdapter to
 * the anonymous ConnectedProfileHandler and binds the history handler and view model into the
 * layout. It observes station for tinting and accounts for the list contents. The handler
 * remembers which account's menu is open so the later menu click can act on it. It keeps the
 * connect dialog in a field so onActivityResult can forward sign-in results to it. The activity
 * also serves Dagger's fragment injector and slides in and out.
 */
package com.melvolin.commotion.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ProfileActivityBinding;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.ConnectAccountDialog;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(
        layout = R.layout.profile_activity,
        model = ProfileViewModel.class
)
public class ProfileActivity extends CommotionActivity<ProfileViewModel, ProfileActivityBinding> implements HasSupportFragmentInjector {

    private static final String TAG = "ProfileActivity";

    private ProfileIdentityAdapter mIdentityAdapter;
    /**
     * Held between onAddItem and onActivityResult; it is null until the first add attempt and is
     * replaced by a new dialog on each later attempt.
     */
    private ConnectAccountDialog mAccountDialog;

    /**
     * Filled by Dagger member injection and returned from supportFragmentInjector, so fragments
     * hosted here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    private final ProfileIdentityAdapter.ConnectedProfileHandler mProfileHandler = new ProfileIdentityAdapter.ConnectedProfileHandler() {

        // Account whose popup menu was opened last; set in onShowActionClick and read when a menu
        // item is chosen.
        private Account mMenuAccount;


        @Override
        public void onShowActionClick(View view, Account account) {
            mMenuAccount = account;
            PopupMenu popupMenu = new PopupMenu(ProfileActivity.this, view);
            // The handler itself serves as both click and dismiss listener, since
            // ConnectedProfileHandler extends both popup interfaces.
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.setOnDismissListener(this);
            popupMenu.inflate(R.menu.menu_connected_profile);
            popupMenu.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Without a remembered account no action is taken, and the click is reported as
            // unhandled.
            if (mMenuAccount != null) {
                int id = item.getItemId();
                if (id == R.id.profile_make_active) {
                    mViewModel.activateIdentity(mMenuAccount);
                    return true;
                } else if (id == R.id.profile_remove) {
                    // The active account is not removed; a toast explains why, and the click is
                    // still reported as handled.
                    if (!mMenuAccount.active) {
                        mViewModel.removeIdentity(mMenuAccount);
                    } else {
                        Toast.makeText(ProfileActivity.this, R.string.profile_remove_active_resource_message, Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onDismiss(PopupMenu popupMenu) {

        }

        @Override
        public void onAddItem() {
            // Adding is gated on the view model's account count. With two or more accounts, or
            // before the list is known, a toast asks to remove one first.
            if (mViewModel.canAddIdentities()) {
                mAccountDialog = new ConnectAccountDialog();
                mAccountDialog.setConnectCallback(new ConnectAccountDialog.ConnectCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(ProfileActivity.this, "Successfully added account", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(ProfileActivity.this, "Failed to connect account", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mAccountDialog.show(getSupportFragmentManager(), "ConnectAccountDialog");
            } else {
                Toast.makeText(ProfileActivity.this, "Can't connect additional accounts.  Remove one first.", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Instance of the inner Handler class below, not android.os.Handler; bound into the layout for
     * the history action.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIdentityAdapter = new ProfileIdentityAdapter();
        mIdentityAdapter.setProfileHandler(mProfileHandler);
        mBinding.setHandler(mHandler);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        mBinding.accountRecyclerView.setAdapter(mIdentityAdapter);
        mBinding.accountRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 56, 1));

        // A null station is ignored, so the tint and the adapter's station stay as they were.
        mViewModel.station.observe(this, station -> {
            if (station != null) {
                applyToolbarTint(mBinding.toolbar, station.tintColor);
                mIdentityAdapter.setStation(station);
            }
        });

        // Each new account list replaces the adapter contents; the adapter still appends its
        // connect row after them.
        mViewModel.accounts.observe(this, mIdentityAdapter::setContents);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAccountDialog != null) {
            mAccountDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes with supportFinishAfterTransition, so the return transition plays instead of
        // navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class Handler {

        /**
         * Bound from the layout; opens the user's history screen.
         */
        public void onClickViewHistory(View v) {
            startActivity(new Intent(ProfileActivity.this, UserHistoryActivity.class));
        }
    }

    @Override
    protected Transition getEnterTransition() {
        // Entering and returning both use a Slide; a fresh one is built on each call.
        return new Slide();
    }

    @Override
    protected Transition getReturnTransition() {
        return new Slide();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
