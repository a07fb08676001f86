/*
 * Account list adapter that always appends one extra row for connecting a new account. The view
 * type is a layout resource id, chosen by comparing the position with the contents size. Binding
 * sets either the account, or the station and message for the extra row. The shared profile
 * handler is bound to both kinds of row.
 */
package com.melvolin.commotion.ui.profile;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public class ProfileIdentityAdapter extends CommotionAdapter<Account> {

    private Station mStation;
    private ConnectedProfileHandler mProfileHandler;

    public void setStation(Station station) {
        // Only the connect row shows the station, but every row is refreshed.
        mStation = station;
        notifyDataSetChanged();
    }

    public void setProfileHandler(ConnectedProfileHandler profileHandler) {
        mProfileHandler = profileHandler;
    }

    @Override
    public int getItemViewType(int position) {
        // With two accounts, positions 0 and 1 use the account layout and position 2 uses the add
        // layout; with no contents, every position is the add row.
        if (mContents == null || position == mContents.size()) {
            return R.layout.add_item_layout;
        }
        return R.layout.profile_connected_account_layout;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The row after the last account is the "Connect account" item
        if (mContents == null || position == mContents.size()) {
            holder.binding.setVariable(BR.station, mStation);
            holder.binding.setVariable(BR.message, "Connect account");
        }  else {
            holder.binding.setVariable(BR.account, mContents.get(position));
        }

        holder.binding.setVariable(BR.handler, mProfileHandler);
        // Bindings are applied at once, so the row shows its new data in this pass rather than
        // after a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One more than the base count, for the trailing connect row.
        return super.getItemCount() + 1;
    }

    public interface ConnectedProfileHandler extends PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener, OnAddItemHandler {
        void onShowActionClick(View v, Account account);
    }
}
