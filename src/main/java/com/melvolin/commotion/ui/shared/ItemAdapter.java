/*
 * RecyclerView adapter for stream items. Each row's layout is chosen from the item type. Binding
 * pushes the item, its data, the shared station, the handler and the timestamp flag into the row's
 * data binding.
 */
package com.melvolin.commotion.ui.shared;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

public class ItemAdapter extends CommotionAdapter<Item> {

  private ItemHandler mHandler;
  private Station mStation;
  private boolean mShowTimestamp;

  public ItemAdapter() {
    super();
    mShowTimestamp = false;
  }

  /**
   * Rebinds every row, since each row receives the station.
   */
  public void setStation(Station station) {
    mStation = station;
    notifyDataSetChanged();
  }

  public void setHandler(ItemHandler handler) {
    mHandler = handler;
  }

  /**
   * No notify is issued here, so the new value reaches rows only when they are next bound.
   */
  public void setShowTimestamp(boolean showTimestamp) {
    mShowTimestamp = showTimestamp;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {

    Item item = mContents.get(position);

    if (mHandler != null) {
      // The handler sees each row's view every time the row is bound, before the binding variables
      // are set.
      mHandler.onDisplayStreamItem(holder.itemView, item);
    }
    holder.binding.setVariable(BR.handler, mHandler);
    holder.binding.setVariable(BR.item, item);
    holder.binding.setVariable(BR.data, item.data);
    holder.binding.setVariable(BR.station, mStation);
    holder.binding.setVariable(BR.showTimestamp, mShowTimestamp);

    // Binding immediately keeps a recycled row from briefly showing the previous item's values.
    holder.binding.executePendingBindings();
  }

  @Override
  public void onViewRecycled(ViewHolder holder) {

    // Clearing these references lets the old item, station and handler be released while the
    // holder waits in the recycled pool.
    holder.binding.setVariable(BR.handler, null);
    holder.binding.setVariable(BR.item, null);
    holder.binding.setVariable(BR.data, null);
    holder.binding.setVariable(BR.station, null);

    super.onViewRecycled(holder);
  }

  @Override
  public int getItemViewType(int position) {

    Item item = mContents.get(position);

    // The view type doubles as the layout id, so ADMIN and SHOUT share one view type. Types not
    // listed return INVALID_TYPE, which is not a layout resource.
    switch (item.type) {
      case VOTE:
        return R.layout.vote_item_layout;
      case ADMIN:
        return R.layout.shout_item_layout;
      case SHOUT:
        return R.layout.shout_item_layout;
      case SONG:
        return R.layout.song_item_layout;
      case AD:
        return R.layout.ad_item_layout;
      default:
        return RecyclerView.INVALID_TYPE;
    }
  }
}
