/*
 * Exposes the active station, the user identity and a subscription list that reloads when either
 * of them changes or when retry is called. subscriptions nests three switchMaps: a retry value, a
 * new identity or a new station each drops the previous repository LiveData and calls
 * getSubscriptions with the latest station and identity. subscribe and unsubscribe read the
 * station and identity at the moment they are called.
 */
package com.melvolin.commotion.ui.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.NotificationRepository;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionViewModel extends ViewModel {

	public final LiveData<Station> station;

	public final LiveData<Identity> identity;

	public final LiveData<Resource<List<Subscription>>> subscriptions;

	private final NotificationRepository mNotificationRepository;

	// Each value set here loads the subscriptions again.
	private final MutableLiveData<Boolean> mRetry = new MutableLiveData<>(true);

	@Inject
	public SubscriptionViewModel(ConfigRepository config, IdentityRepository identityRepository, NotificationRepository notificationRepository) {
		super();

		mNotificationRepository = notificationRepository;
		station = config.getActiveStation();
		identity = identityRepository.getIdentity();
		// Nothing loads until subscriptions is observed and both identity and station have
		// emitted. For example, after identity X and station S are loaded, a retry calls
		// getSubscriptions(S, X) again.
		subscriptions = Transformations.switchMap(mRetry, r -> Transformations.switchMap(identity, id -> Transformations.switchMap(station, s -> notificationRepository.getSubscriptions(s, id))));
	}
	
	public void retry() {
		// setValue notifies observers even when the value is the same true as before, so each call
		// re-runs the switchMap chain.
		mRetry.setValue(true);
	}

	public LiveData<Resource<Void>> subscribe(Subscription subscription) {
		// station.getValue and identity.getValue are null if those LiveData hold no value yet, and
		// they are passed on as they are.
		return mNotificationRepository.registerForNotifications(station.getValue(), identity.getValue(), subscription);
	}

	public LiveData<Resource<Void>> unsubscribe(Subscription subscription) {
		return mNotificationRepository.unregisterForNotifications(station.getValue(), identity.getValue(), subscription);
	}
}
