/*
 * Supplies the favorites screen with the active station, the favorites list and whether that list
 * has any entries. Lookups, additions and removals go straight to the favorite repository. The
 * config repository is used only in the constructor to get the station LiveData and is not kept.
 */
package com.melvolin.commotion.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.FavoriteRepository;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends ViewModel {
    private final FavoriteRepository mFavoriteRepository;

    public final LiveData<Station> station;
    public final LiveData<List<Item>> favorites;
    public final LiveData<Boolean> hasFavorites;

    @Inject
    public FavoritesViewModel(ConfigRepository configRepository, FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;

        station = configRepository.getActiveStation();
        favorites = mFavoriteRepository.getFavorites();
        // False for both a null list and an empty one, so one favorite is enough to give true.
        hasFavorites = Transformations.map(favorites, (result)->result != null && result.size() > 0);
    }

    public boolean isFavorite(Item item) {
        // Answered synchronously by the repository when the caller asks, as the ad dialog does
        // when it opens.
        return mFavoriteRepository.isFavorite(item);
    }

    public void addFavorite(Item item) {
        mFavoriteRepository.addFavorite(item);
    }

    public void removeFavorite(Item item) {
        mFavoriteRepository.removeFavorite(item);
    }
}
