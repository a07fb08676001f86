/*
 * Holds data binding adapters for the station toolbar. One decorates and tints the toolbar from
 * the active station. The other puts the account's picture, or a default icon, on the profile menu
 * item.
 */
package com.melvolin.commotion.ui.station;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Util;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class StationBindingAdapters {
    /**
     * Does nothing for a null station, leaving the toolbar as it was. Color.parseColor throws
     * IllegalArgumentException for a tintColor string it cannot parse.
     */
    @BindingAdapter({"stationToolbarIcons", "displayStationSwitcher"})
    public static void configureStationToolbar(final Toolbar toolbar, Station station, boolean displayStationSwitcher) {

        if (station != null) {

            if (displayStationSwitcher) {
                toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
            }else{
                toolbar.setNavigationIcon(null);
            }

            int tintColor = Color.parseColor(station.tintColor);
            // The logo is set later, when Util.loadImageIntoDrawable delivers it. The title is
            // only set when there is no icon, so a station with an icon keeps whatever title the
            // toolbar already had.
            if (station.toolbarIcon != null) {
                Util.loadImageIntoDrawable(toolbar.getContext(), station.toolbarIcon,
                        toolbar::setLogo);
            } else{
                toolbar.setLogo(null);
                toolbar.setTitle(station.title);
            }

            MenuItem configMenuItem = toolbar.getMenu().findItem(R.id.config_menu_item);
            if (configMenuItem != null && configMenuItem.getIcon() != null) {
                configMenuItem.getIcon().setTint(tintColor);
            }

            Drawable overflowDrawable =
                    toolbar.getOverflowIcon();
            if (overflowDrawable != null) {
                overflowDrawable.setTint(tintColor);
            }

            // Read after setNavigationIcon above, so it is null when the switcher is hidden and
            // only a shown icon gets tinted.
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if(navigationIcon != null)
                navigationIcon.setTint(tintColor);

        }
    }

    /**
     * requireAll means the adapter runs only when both attributes are bound; it still skips a null
     * account or a null menu.
     */
    @BindingAdapter(requireAll = true, value = {"stationMenu", "userAccount"})
    public static void setUserProfileIcon(View view, Menu menu, Account account) {

        if (account != null && menu != null) {
            MenuItem profileMenuItem = menu.findItem(R.id.profile_menu_item);
            // The current icon's bounds size the Glide request and are reapplied to the result, so
            // the loaded picture takes the same place as the icon it replaces. For bounds of
            // 0,0,72,72 the image is loaded at 72 by 72 and circle cropped.
            final Rect bounds = profileMenuItem.getIcon().getBounds();

            if(Util.notNullOrEmpty(account.profileImage)){
                GlideApp.with(view)
                        .load(account.profileImage)
                        .apply(RequestOptions.overrideOf(bounds.width(), bounds.height()).circleCrop())
                        .error(R.drawable.ic_default_user_24dp)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                resource.setBounds(bounds);
                                profileMenuItem.setIcon(resource);
                            }
                        });
            }else{
                // With no picture URL, the default user icon is set directly and no request is
                // made.
                profileMenuItem.setIcon(R.drawable.ic_default_user_24dp);
            }

        }
    }
}
