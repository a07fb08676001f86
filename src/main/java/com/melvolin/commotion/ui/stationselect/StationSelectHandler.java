package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.model.Station;

/**
 * Called by a station_select_item row when it is tapped.
 */
public interface StationSelectHandler {
    void onSelectStation(Station station);
}
