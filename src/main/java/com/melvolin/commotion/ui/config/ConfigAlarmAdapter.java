/*
 * Lists one row per alarm plus a trailing "add alarm" row, so the item count is the alarm count
 * plus one. getItemViewType and onBindViewHolder both treat a position equal to the list size as
 * the add row. With 2 alarms there are 3 rows: positions 0–1 are alarms and position 2 is the add
 * row. Every row also receives the current station and the shared handler.
 */
package com.melvolin.commotion.ui.config;

import android.content.Context;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class ConfigAlarmAdapter extends CommotionAdapter<Alarm> {
    private Station mStation;
    private String mAddAlarmMessage;
    private ConfigActivity.Handler mHandler;

    public ConfigAlarmAdapter(Context context, ConfigActivity.Handler handler) {
        super();
        mAddAlarmMessage = context.getString(R.string.alarm_layout_add_button);
        mHandler = handler;
    }

    public void setStation(Station station) {
        mStation = station;
        notifyDataSetChanged();
    }

    // The last position is the "add alarm" row.
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a null list getItemCount is 1, so the only position is 0, and it becomes the add
        // row.
        if(mContents == null || position == mContents.size()) {
            holder.binding.setVariable(BR.message, mAddAlarmMessage);
        }
        else {
            holder.binding.setVariable(BR.alarm, mContents.get(position));
        }

        // Every row gets these values. executePendingBindings applies them now, so a recycled row
        // shows no stale alarm.
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if(mContents == null || position == mContents.size()) {
            // The view type is the layout resource id itself.
            return R.layout.add_item_layout;
        }

        return R.layout.config_alarm_item;
    }

    @Override
    public int getItemCount() {
        return mContents != null ? mContents.size() + 1 : 1;
    }
}
