/*
 * Lists the notification subscriptions for the active station and lets the user switch each one on
 * or off. Row toggles reach the handler built in the constructor, which calls subscribe or
 * unsubscribe on the view model and watches the returned LiveData only to log its status. The
 * station observer tints the toolbar and passes the station to the adapter. The subscriptions
 * observer fills the list only on SUCCESS, so null, loading and error results leave the current
 * rows in place.
 */
package com.melvolin.commotion.ui.subscription;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SubscriptionActivityBinding;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.subscription_activity, model = SubscriptionViewModel.class)
public class SubscriptionActivity extends CommotionActivity<SubscriptionViewModel, SubscriptionActivityBinding> {

	private static final String TAG = "SubscriptionActivity";

	private final SubscriptionAdapter mAdapter;

	public SubscriptionActivity() {
		// The handler is created in the constructor, but it reads mViewModel only when a toggle
		// fires, not at construction.
		mAdapter = new SubscriptionAdapter((subscription, state) -> {
			LiveData<Resource<Void>> result;

			// state is the switch's new value: true subscribes, false unsubscribes.
			if (state) {
				result = mViewModel.subscribe(subscription);
			} else {
				result = mViewModel.unsubscribe(subscription);
			}

			// Each toggle adds a new observer tied to this activity's lifecycle, and LiveData
			// removes it only when the activity is destroyed.
			result.observe(SubscriptionActivity.this, new Observer<Resource<Void>>() {
		        @Override
		        public void onChanged(Resource<Void> voidResource) {
		            if (voidResource == null) {
		                return;
		            }
		            // The outcome goes only to the log; nothing is shown to the user.
		            Log.e(TAG, "Resource Status: " + voidResource.status);
		            if (voidResource.status == ResourceStatus.ERROR) {
		                Log.e(TAG, "Value: " + voidResource.data);
		            }
		        }
		    });
		});
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mBinding.subRecyclerView.setAdapter(mAdapter);
        mBinding.subRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 64, 1));
        // Binds the view model's retry into the layout; calling it sets mRetry again, and that
        // reloads the list.
        mBinding.setHandler(mViewModel::retry);
        mBinding.setViewModel(mViewModel);
        // Lets LiveData values read by the layout through the bound viewModel update the views as
        // they change.
        mBinding.setLifecycleOwner(this);
        mViewModel.station.observe(this, station -> {
			if (station != null) {
				applyToolbarTint(mBinding.subToolbar, station.tintColor);
				// setStation only stores the station; rows already bound keep the old value until
				// they are bound again.
				mAdapter.setStation(station);
			}
		});
        mViewModel.subscriptions.observe(this, subscriptionResource -> {
			if (subscriptionResource != null && subscriptionResource.status == ResourceStatus.SUCCESS) {
				mAdapter.setContents(subscriptionResource.data);
			}
		});
        
        setSupportActionBar(mBinding.subToolbar);
        ActionBar bar = getSupportActionBar();

        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
	}
	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow arrives as android.R.id.home and simply closes this screen.
		if (item.getItemId() == android.R.id.home) {
			 finish();
			 return true;
		}

		return super.onOptionsItemSelected(item);
	}

	public interface Handler {
		/**
		 * checked is the row's new switch state.
		 */
		void onToggleSubscription(Subscription subscription, boolean checked);
	}
}
