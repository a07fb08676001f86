/*
 * Stores favorite Items in the database through a DBCollection. On every read, each item's JSON
 * payload is decoded into data with the class given by its type. A second LiveData maps
 * identifyingId to item and is rebuilt on the disk executor whenever the list changes;
 * isFavoriteLiveData reads that map. isFavorite instead scans the current list on the spot and
 * compares ids ignoring case, while the map lookup is exact.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBCollection;
import com.melvolin.commotion.model.Item;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteRepository {

    private final DBCollection<Item> mFavorites;
    private final LiveData<Map<String, Item>> mFavoriteMap;

    @Inject
    public FavoriteRepository(
            Gson gson,
            CommotionExecutors executors,
            CommotionDatabase database
    ) {
        mFavorites = getFavoritesCollection(gson, database, executors);
        mFavoriteMap = getFavoriteMap(executors, mFavorites.asLiveData());
    }

    private DBCollection<Item> getFavoritesCollection(
        Gson gson,
        CommotionDatabase database,
        CommotionExecutors executors
    )
    {
        return new DBCollection<Item>(executors) {
            @Override
            protected Item insertValue(Item item) {
                database.userDao().addFavorite(item);
                return item;
            }

            @Override
            protected Item removeValue(Item item) {
                database.userDao().removeFavorite(item);
                return item;
            }

            @Override
            protected void updateValue(List<Item> list) {
                database.userDao().updateFavorites(list);
            }

            @Override
            protected List<Item> getValue() {
                List<Item> favs = database.userDao().getFavorites();
                for (Item item : favs) {
                    // The payload is decoded again on each read, and the class comes from
                    // item.type, so the runtime type of data follows each item's type.
                    item.data = gson.fromJson(item.payload, item.type.getKlass());
                }
                return favs;
            }

            @Override
            protected List<Item> defaultValue() {
                return new ArrayList<>();
            }
        };
    }

    private LiveData<Map<String, Item>> getFavoriteMap(
            CommotionExecutors executors,
            LiveData<List<Item>> favorites
    ) {
        // Each new list gets its own LiveData, filled off the main thread. switchMap drops the
        // previous one, so a late result for an older list is not delivered.
        return Transformations.switchMap(favorites, input -> {
            MutableLiveData<Map<String, Item>> mappedFavorites = new MutableLiveData<>();
            executors.getDiskIO().execute(() -> {
                if (input == null) {
                    // A null list becomes an empty map, so observers still get a value.
                    mappedFavorites.postValue(Collections.emptyMap());
                    return;
                }
                Map<String, Item> ret = new HashMap<>();
                for (int i = 0; i < input.size(); i++) {
                    final Item f = input.get(i);
                    if (f == null) {
                        continue;
                    }
                    // Items with the same identifyingId collapse into one entry, and the later
                    // item in the list wins.
                    ret.put(f.identifyingId, f);
                }
                mappedFavorites.postValue(ret);
            });
            return mappedFavorites;
        });
    }

    public LiveData<List<Item>> getFavorites() {
        return mFavorites.asLiveData();
    }

    public void addFavorite(Item favorite) {
        mFavorites.add(favorite);
    }

    public void removeFavorite(Item target) {
        mFavorites.remove(target);
    }

    public boolean isFavorite(Item original) {
        // Reads the cached value on the spot. Before the collection has loaded, it is null and the
        // answer is false.
        final List<Item> list = mFavorites.asLiveData().getValue();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final Item favorite = list.get(i);
                if (original.identifyingId.equalsIgnoreCase(favorite.identifyingId)) {
                    return true;
                }
            }
        }

        return false;
    }

    public LiveData<Boolean> isFavoriteLiveData(Item original) {
        // Emits false until the map is built, then whether the item's id is an exact key.
        return Transformations.map(mFavoriteMap, input -> {
            if (input == null) {
                return false;
            }
            return input.containsKey(original.identifyingId);
        });
    }
}
