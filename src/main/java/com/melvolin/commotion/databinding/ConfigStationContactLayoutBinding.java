/*
 * Declares the view fields and bindable variables of the station contact card, plus the static
 * entry points that produce a binding for config_station_contact_layout. It holds six views and
 * two variables, the station and an AboutUsHandler. Setting the variables is left to a concrete
 * subclass, while the getters return the last stored values. Inflation and binding both go through
 * DataBindingUtil, and overloads without a DataBindingComponent fall back to the default
 * component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.AboutUsHandler;

public abstract class ConfigStationContactLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView stationInfo;
    @NonNull
    public final TextView stationInfoSetting;
    @NonNull
    public final TextView stationInfoTitle;
    @NonNull
    public final TextView stationPrivacyPolicy;
    @NonNull
    public final TextView stationTos;
    @NonNull
    public final TextView stationWebsite;
    /**
     * These fields hold the values last passed to the setters and stay null until a setter runs.
     */
    @Bindable
    protected Station mStation;
    @Bindable
    protected AboutUsHandler mAboutUsHandler;

    /**
     * The constructor only stores the views it is given; it reads no variable and sets no dirty
     * state, so the first rebind is left to the subclass.
     */
    protected ConfigStationContactLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        androidx.cardview.widget.CardView stationInfo, TextView stationInfoSetting,
        TextView stationInfoTitle, TextView stationPrivacyPolicy, TextView stationTos,
        TextView stationWebsite) {
        super(bindingComponent, root, localFieldCount);
        this.stationInfo = stationInfo;
        this.stationInfoSetting = stationInfoSetting;
        this.stationInfoTitle = stationInfoTitle;
        this.stationPrivacyPolicy = stationPrivacyPolicy;
        this.stationTos = stationTos;
        this.stationWebsite = stationWebsite;
    }

    public abstract void setStation(@Nullable Station station);

    @Nullable
    public Station getStation() {
        return mStation;
    }

    public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

    @Nullable
    public AboutUsHandler getAboutUsHandler() {
        return mAboutUsHandler;
    }

    @NonNull
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ConfigStationContactLayoutBinding>inflate(inflater, R.layout.config_station_contact_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates detached from any parent (null root, attachToRoot false), so the caller must
        // attach getRoot() to a container.
        return DataBindingUtil.<ConfigStationContactLayoutBinding>inflate(inflater, R.layout.config_station_contact_layout, null, false, component);
    }

    public static ConfigStationContactLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfigStationContactLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the cast relies on the view having been inflated from
        // config_station_contact_layout.
        return (ConfigStationContactLayoutBinding)bind(component, view, R.layout.config_station_contact_layout);
    }
}
