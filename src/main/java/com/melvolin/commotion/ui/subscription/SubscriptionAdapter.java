/*
 * Binds each Subscription row to the subscription_list_item layout, together with the shared
 * toggle handler and the current station. The station is set from outside through setStation and
 * read only at bind time, so rows bound before a station arrives receive null for it.
 */
package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.BR;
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
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Subscription subscription = mContents.get(position);
        // Handler and station are set on every bind, not once per holder, so a station set later
        // reaches each row when it is next bound.
        viewHolder.binding.setVariable(BR.handler, mHandler);
        viewHolder.binding.setVariable(BR.station, mStation);
        viewHolder.binding.setVariable(BR.subscription, subscription);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.subscription_list_item;
    }
}
