/*
 * Derives the list of web-displayable modules from the active station. station comes from the
 * config repository, and modules follows it through switchMap: each new station gets its own
 * LiveData, filled on the disk IO executor with only the WEB_VIEW and VIDEO_PLAYER modules, in
 * station order. A null station yields an empty list at once.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.repositories.ConfigRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeaturedContentViewModel extends ViewModel {
    private static final String TAG = FeaturedContentViewModel.class.getSimpleName();

    public final LiveData<List<Module<WebModule>>> modules;
    public final LiveData<Station> station;

    @Inject
    public FeaturedContentViewModel(CommotionExecutors commotionExecutors, ConfigRepository configRepository) {
        station = configRepository.getActiveStation();
        // station has to be assigned first, since getModules builds on it.
        modules = getModules(commotionExecutors, station);
    }

    private LiveData<List<Module<WebModule>>> getModules(CommotionExecutors commotionExecutors, LiveData<Station> stationData) {
        // switchMap detaches the previous inner LiveData when the station changes, so a late
        // result posted for an old station is not delivered.
        return Transformations.switchMap(stationData, station -> {
            MutableLiveData<List<Module<WebModule>>> mutableLiveData = new MutableLiveData<>();

            if (station == null) {
                // setValue is usable here because switchMap runs its function on the main thread;
                // the empty list clears the pager instead of leaving old tabs.
                mutableLiveData.setValue(Collections.emptyList());
            } else {
                commotionExecutors.getDiskIO().execute(() -> {
                    List<Module<WebModule>> modules = new ArrayList<>();

                    // For example, a station whose modules are WEB_VIEW, another type and
                    // VIDEO_PLAYER yields a list of the first and third.
                    for (Module m : station.modules) {
                        if (m.type != Module.Type.WEB_VIEW && m.type != Module.Type.VIDEO_PLAYER) {
                            continue;
                        }
                        modules.add(m);
                    }

                    // postValue is needed because this runs on the executor thread.
                    mutableLiveData.postValue(modules);
                });
            }

            return mutableLiveData;
        });
    }
}
