package com.melvolin.commotion.ui.notifications;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

/**
 * All rows use the same layout.
 */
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

    /**
     * setVariable returns false instead of failing when an id is not declared in the layout, so a
     * stale id silently leaves that variable unset.
     */
    @Override
    public void onBindViewHolder(final CommotionAdapter.ViewHolder holder, final int position) {
        // Data binding variable ids for station, notification and handler
        holder.binding.setVariable(17, mStation);
        holder.binding.setVariable(13, mContents.get(position));
        holder.binding.setVariable(3, mHandler);
        // Bindings are applied now, so a recycled row never shows the previous notification for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.notification_item;
    }
}
