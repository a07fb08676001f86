/*
 * Gathers the state of the station screen from the repositories: the active station, its item
 * stream, the active account, the identity, whether switching stations is possible, the navigation
 * colours, and the autoplay and rating reminder flags. The station drives the stream through a
 * switchMap and the navigation colours through a map. The constructor also attaches two observers
 * that run without a lifecycle owner. One keeps the stream active; the other sends user presence
 * whenever the identity, account or station changes. onCleared detaches both.
 */
package com.melvolin.commotion.ui.station;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.AudioRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.repositories.UserRepository;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StationViewModel extends ViewModel {
    private static final String TAG = "StationViewModel";
    private final AudioRepository mAudioRepository;
    private final ConfigRepository mConfigRepository;
    private final AccountRepository mAccountRepository;
    private final UserRepository mUserRepository;
    private final StreamRepository mStreamRepository;
    /**
     * Has no body. Because it is attached forever, it keeps stationStream active, so the switchMap
     * keeps following station changes even when no screen observes the stream.
     */
    private final Observer<Resource<?>> mStationStreamObserver = resource -> {
    };

    public final LiveData<Identity> identity;
    public final LiveData<Station> station;
    public final LiveData<Account> activeAccount;
    public final LiveData<Resource<List<Item>>> stationStream;
    public final LiveData<Boolean> autoplay;
    public final LiveData<ColorStateList> navigationColorStateList;
    public final LiveData<Boolean> canSwitchStation;
    public final LiveData<Boolean> showRatingReminder;
    /**
     * Emits once for each change of identity, account or station; its value only serves as a
     * trigger for the presence listener.
     */
    private LiveData<Object> mUserUpdateLiveData;
    private Observer<Object> mUserUpdateListener;

    @Inject
    public StationViewModel(StreamRepository streamRepository,
                            UserRepository userRepository,
                            AudioRepository audioRepository,
                            ConfigRepository configRepository,
                            AccountRepository accountRepository,
                            IdentityRepository identityRepository) {
        mAudioRepository = audioRepository;
        mConfigRepository = configRepository;
        mAccountRepository = accountRepository;
        mUserRepository = userRepository;
        mStreamRepository = streamRepository;

        identity = identityRepository.getIdentity();

        // True only when a reminder date is set and already past; a null date gives false.
        showRatingReminder = Transformations.map(mConfigRepository.getRatingReminder(), date ->
                date != null && date.before(new Date()));

        canSwitchStation = Transformations.map(mConfigRepository.getStations(), stationsResource -> {
            List<Station> stations = Resource.getData(stationsResource);
            // More than one station is needed to offer a switch, so one station or no loaded data
            // gives false.
            return stations != null && stations.size() > 1;
        });

        activeAccount = Transformations.map(mAccountRepository.getAccounts(), accounts -> {
            if (accounts != null && accounts.size() > 0)
                for (Account account : accounts) {
                    // Returns the first account flagged active, in list order. A null or empty
                    // list, or a list with none active, gives null.
                    if (account.active) {
                        return account;
                    }
                }
            return null;
        });

        station = mConfigRepository.getActiveStation();

        // Each new station swaps the stream to the repository's stream for that station and stops
        // following the previous one.
        stationStream = Transformations.switchMap(station, mStreamRepository::getStream);
        stationStream.observeForever(mStationStreamObserver);
        autoplay = mConfigRepository.getAutoPlay();
        navigationColorStateList = Transformations.map(station, (Station station) -> {
            if (station != null) {
                int tintColor = Color.parseColor(station.tintColor);
                // Unchecked items get white and checked items get the station tint. With no
                // station, a single empty state set matches every state, so all items are white.
                return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                        new int[]{Color.WHITE, tintColor});
            } else
                return new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.WHITE});

        });

        // Attached with observeForever here and detached in onCleared; without that removal, the
        // listener would outlive the view model.
        mUserUpdateLiveData = getUserUpdateLiveData(identity, activeAccount, station);
        mUserUpdateListener = getUserUpdateListener();
        mUserUpdateLiveData.observeForever(mUserUpdateListener);

    }

    public void refreshStationStream() {
        // Uses the station value held right now, which is null until the active station has
        // loaded.
        mStreamRepository.refreshStationStream(station.getValue());
    }

    private Observer<Object> getUserUpdateListener() {
        // Each trigger sends the current station, identity and account values, any of which may
        // still be null, and then watches the response until it finishes.
        return (trigger) -> {
            // report user presence whenever station, identity or account changes
            LiveData<Resource<Void>> userTrackResponse = mUserRepository.updateUserPresence(station.getValue(),
                    identity.getValue(), activeAccount.getValue());
            userTrackResponse.observeForever(new Observer<Resource<Void>>() {
                @Override
                public void onChanged(Resource<Void> resource) {

                    // Detaches only on SUCCESS or ERROR, so LOADING values keep the observer
                    // attached until the request ends.
                    if (resource.status == ResourceStatus.SUCCESS
                            || resource.status == ResourceStatus.ERROR) {
                        userTrackResponse.removeObserver(this);
                    }

                    if (resource.status == ResourceStatus.ERROR) {
                        Log.e(TAG, "" + resource.message);
                    } else if (resource.status == ResourceStatus.SUCCESS) {
                        Log.d(TAG, "User position updated");
                    }
                }
            });
        };
    }

    private LiveData<Object> getUserUpdateLiveData(LiveData<Identity> identity,
                                                   LiveData<Account> account,
                                                   LiveData<Station> station) {

        // Sources are attached only while the mediator is active, which here is the whole view
        // model lifetime because of observeForever. On attach, a source that already holds a value
        // emits at once, so up to three presence updates may go out in a row.
        return new MediatorLiveData<Object>() {
            @Override
            protected void onActive() {
                super.onActive();
                this.addSource(identity, this::onChanged);
                this.addSource(account, this::onChanged);
                this.addSource(station, this::onChanged);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                this.removeSource(identity);
                this.removeSource(account);
                this.removeSource(station);
            }

            private void onChanged(Object object) {
                setValue(object);
            }
        };

    }


    public void startAutoPlayAudio() {
        mAudioRepository.play();
    }

    /**
     * Removes both forever observers so the repositories' LiveData no longer hold references into
     * this view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mUserUpdateLiveData.removeObserver(mUserUpdateListener);
        stationStream.removeObserver(mStationStreamObserver);
    }
}
