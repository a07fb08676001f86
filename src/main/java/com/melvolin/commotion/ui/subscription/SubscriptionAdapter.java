package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class SubscriptionAdapter extends CommotionAdapter<Subscription> {

    private Station mStation;

    private SubscriptionActivity.Handler mHandler;

    public void setStation(Station station) {
        this.mStation = station;
    }

    public Station getStation() {
        return this.mStation;
    }

    public SubscriptionAdapter(SubscriptionActivity.Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Handler and station are set again on every bind. Rows already bound keep the old station
        // until they are bound again, because setStation does not refresh them.
        final Subscription value = mContents.get(i);
        viewHolder.binding.setVariable(3, mHandler);
        // Id 17 gets the Station here and in StationSelectAdapter.
        viewHolder.binding.setVariable(17, mStation);
        viewHolder.binding.setVariable(9, value);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.subscription_list_item;
    }
}
