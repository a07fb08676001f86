/*
 * Recycler adapter for notification rows. Each row's binding gets the current station, its
 * notification and the click handler, and every position uses one layout.
 */
package com.melvolin.commotion.ui.notifications;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class NotificationsAdapter extends CommotionAdapter<Notification> {
    private Station mStation;
    public NotificationsHandler mHandler;

    /**
     * A new station rebinds the rows; a new handler only shows on rows bound afterwards.
     */
    public void setStation(Station station) {
        mStation = station;
        notifyDataSetChanged();
    }

    public void setHandler(NotificationsHandler handler) {
        mHandler = handler;
    }

    @Override
    public void onBindViewHolder(final CommotionAdapter.ViewHolder holder, final int position) {
        // executePendingBindings applies the three variables at once, so a recycled row does not
        // show the previous notification's data for a frame.
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.notification, mContents.get(position));
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource doubles as the view type, so all rows share one type.
        return R.layout.notification_item;
    }
}
