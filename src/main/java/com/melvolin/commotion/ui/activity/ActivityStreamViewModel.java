/*
 * Gives the activity stream screen the active station, the user identity and a stream that follows
 * the station, and passes ad telemetry and favorite changes on to their repositories. Because the
 * stream is switched on the station, a new active station replaces the stream source with that
 * station's stream. The ad recording methods tag each event with the current station and identity
 * values.
 */
package com.melvolin.commotion.ui.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.AdRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import java.util.List;

import javax.inject.Inject;

public class ActivityStreamViewModel extends ViewModel {
    private static final String TAG = "ActivityStreamVM";

    public final LiveData<Station> station;
    public final LiveData<Identity> identity;
    /**
     * Built with switchMap in the constructor; it emits only while observed, and each station
     * change drops the previous station's stream.
     */
    public LiveData<Resource<List<Item>>> activityStream;

    private final FavoriteRepository mFavoriteRepository;
    private final AdRepository mAdRepository;

    /**
     * Created empty here and exposed read-only.
     */
    public LiveData<Attachment> attachment = new MutableLiveData<>();

    @Inject
    public ActivityStreamViewModel(
            ConfigRepository configRepository,
            FavoriteRepository favoriteRepository,
            StreamRepository streamRepository,
            IdentityRepository identityRepository,
            AdRepository adRepository) {
        mFavoriteRepository = favoriteRepository;
        mAdRepository = adRepository;

        station = configRepository.getActiveStation();
        identity = identityRepository.getIdentity();

        activityStream =
                Transformations.switchMap(station, activeStation -> streamRepository.getStream(activeStation));
    }

    /**
     * Reads the current station and identity values, which may be null if neither has emitted yet.
     */
    public void recordAdView(Item item) { mAdRepository.recordAdView(station.getValue(), identity.getValue(), item); }
    public void recordAdClick(Item item) { mAdRepository.recordAdClick(station.getValue(), identity.getValue(), item); }

    /**
     * The answer comes straight from the favorite repository, with no caching here.
     */
    public boolean isFavorite(Item item) {
        return mFavoriteRepository.isFavorite(item);
    }
    public void addFavorite(Item item) { mFavoriteRepository.addFavorite(item); }
    public void removeFavorite(Item item) { mFavoriteRepository.removeFavorite(item); }

}
