/*
 * Shows stations as station_select_item rows, binding each row to its Station and to one selection
 * handler that every row shares.
 */
package com.melvolin.commotion.ui.stationselect;

import android.view.ViewGroup;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class StationSelectAdapter extends CommotionAdapter<Station> {
    StationSelectHandler mStationSelectHandler;

    StationSelectAdapter(StationSelectHandler handler) {
        this.mStationSelectHandler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The handler is the same for every row, so it is set once when the holder is created;
        // only the station changes on rebind.
        holder.binding.setVariable(BR.handler, mStationSelectHandler);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Station station = mContents.get(position);
        holder.binding.setVariable(BR.station, station);
        // Applies the new station at once, so a recycled row does not briefly show the station it
        // held before.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id as its view type.
        return R.layout.station_select_item;
    }
}
