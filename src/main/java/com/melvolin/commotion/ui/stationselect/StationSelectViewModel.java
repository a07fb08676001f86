package com.melvolin.commotion.ui.stationselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.repositories.ConfigRepository;

import java.util.List;

import javax.inject.Inject;

public class StationSelectViewModel extends ViewModel {

    private final ConfigRepository mConfigRepository;

    /**
     * The stations of the app configuration.
     */
    public final LiveData<Resource<List<Station>>> stations;

    @Inject
    public StationSelectViewModel(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
        stations = mConfigRepository.getStations();
    }

    /**
     * Stores the station as the active one; every screen following the active station switches
     * to it.
     */
    public void didSelectStation(Station station) {
        mConfigRepository.setActiveStation(station);
    }
}
