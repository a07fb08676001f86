/*
 * Abstract binding type for the station_activity layout. It exposes the app bar, bottom
 * navigation, toolbar and collapsing toolbar as public view fields and holds the bindable
 * viewModel and menu variables, leaving their setters to a subclass that tracks dirty bits. The
 * static inflate and bind methods go through DataBindingUtil with the station_activity layout id.
 * The overloads that take no component use the default DataBindingComponent.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.melvolin.commotion.ui.station.StationViewModel;

public abstract class StationActivityBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    // variables
    @Bindable
    protected StationViewModel mViewModel;
    @Bindable
    protected Menu mMenu;

    /**
     * The subclass finds the views by mapping the layout and passes them in here, together with
     * the number of observable local fields it uses.
     */
    protected StationActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * The setter is abstract so the subclass can mark its own dirty bit, while the getter only
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable StationViewModel ViewModel);
    @Nullable
    public StationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setMenu(@Nullable Menu Menu);
    @Nullable
    public Menu getMenu() {
        return mMenu;
    }

    @NonNull
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<StationActivityBinding>inflate(inflater, com.melvolin.commotion.R.layout.station_activity, root, attachToRoot, component);
    }
    @NonNull
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<StationActivityBinding>inflate(inflater, com.melvolin.commotion.R.layout.station_activity, null, false, component);
    }
    public static StationActivityBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The cast expects
        // that view to come from station_activity.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StationActivityBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (StationActivityBinding)bind(component, view, com.melvolin.commotion.R.layout.station_activity);
    }
}
