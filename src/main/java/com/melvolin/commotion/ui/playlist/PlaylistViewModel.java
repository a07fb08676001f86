/*
 * Exposes the active station and a playlist built by filtering that station's stream down to song
 * and ad items. The playlist follows the station through a switchMap, so each new station replaces
 * the stream being watched. Ad views and clicks are reported together with the current station and
 * identity. Favorite queries and changes pass straight through to the favorite repository.
 */
package com.melvolin.commotion.ui.playlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.repositories.AdRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.StreamRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaylistViewModel extends ViewModel {
    private final AdRepository mAdRepository;
    private final FavoriteRepository mFavoriteRepository;
    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> playlist;
    private final LiveData<Identity> mIdentity;

    @Inject
    public PlaylistViewModel(ConfigRepository configRepository, StreamRepository streamRepository, AdRepository
            adRepository, IdentityRepository identityRepository, FavoriteRepository favoriteRepository) {

        mAdRepository = adRepository;
        mFavoriteRepository = favoriteRepository;
        mIdentity = identityRepository.getIdentity();
        station = configRepository.getActiveStation();

        // On every station change, switchMap drops the previous station's stream and follows the
        // new one. For a stream of [song, message, ad], the mapper returns [song, ad]. A null item
        // list yields an empty list rather than null.
        playlist = Transformations.switchMap(station, activeStation -> Resource.map(streamRepository.getStream(activeStation), streamItems -> {

            List<Item> retval = new ArrayList<>();

            if (streamItems != null) {
                for (Item item : streamItems) {
                    if (item.type == ItemType.SONG || item.type == ItemType.AD) {
                        retval.add(item);
                    }
                }
            }

            return retval;
        }));
    }

    public void recordAdView(Item item) {
        // Passes current values. getValue returns null while the station or identity LiveData has
        // no value yet, and that null goes to the repository as is.
        mAdRepository.recordAdView(station.getValue(), mIdentity.getValue(), item);
    }

    public void recordAdClick(Item item) {
        // Same inputs as recordAdView: the station and identity current at the moment of the
        // click.
        mAdRepository.recordAdClick(station.getValue(), mIdentity.getValue(), item);
    }

    public boolean isFavorite(Item item) {
        return mFavoriteRepository.isFavorite(item);
    }

    public void addFavorite(Item item) {
        mFavoriteRepository.addFavorite(item);
    }

    public void removeFavorite(Item item) {
        mFavoriteRepository.removeFavorite(item);
    }

}
