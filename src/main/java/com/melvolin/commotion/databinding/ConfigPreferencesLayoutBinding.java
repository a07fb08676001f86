/*
 * Declares the view fields and bindable variables of the preferences card, plus the static entry
 * points that produce a binding for config_preferences_layout. Callers inflate or bind through
 * DataBindingUtil, which returns an instance of a concrete subclass. That subclass implements the
 * four abstract setters, while the getters here only return whatever value was last stored.
 * Overloads without a DataBindingComponent fall back to the default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;

public abstract class ConfigPreferencesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox autoplayAudioSetting;
    @NonNull
    public final TextView preferencesSettingTitle;
    @NonNull
    public final androidx.cardview.widget.CardView profileSettingsView;
    @NonNull
    public final CheckBox showTriviaSetting;
    /**
     * These fields hold the values last passed to the setters, so each getter returns null until
     * its setter has run.
     */
    @Bindable
    protected Station mStation;
    @Bindable
    protected ConfigPrefsHandler mHandler;
    @Bindable
    protected Boolean mAutoPlayEnabled;
    @Bindable
    protected Boolean mTriviaEnabled;

    /**
     * localFieldCount is the number of observable fields the base class tracks; the concrete
     * subclass passes 0 because none of its variables are observed for field changes.
     */
    protected ConfigPreferencesLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        CheckBox autoplayAudioSetting, TextView preferencesSettingTitle,
        androidx.cardview.widget.CardView profileSettingsView, CheckBox showTriviaSetting) {
        super(bindingComponent, root, localFieldCount);
        this.autoplayAudioSetting = autoplayAudioSetting;
        this.preferencesSettingTitle = preferencesSettingTitle;
        this.profileSettingsView = profileSettingsView;
        this.showTriviaSetting = showTriviaSetting;
    }

    public abstract void setStation(@Nullable Station station);

    @Nullable
    public Station getStation() {
        return mStation;
    }

    public abstract void setHandler(@Nullable ConfigPrefsHandler handler);

    @Nullable
    public ConfigPrefsHandler getHandler() {
        return mHandler;
    }

    public abstract void setAutoPlayEnabled(@Nullable Boolean autoPlayEnabled);

    @Nullable
    public Boolean getAutoPlayEnabled() {
        return mAutoPlayEnabled;
    }

    public abstract void setTriviaEnabled(@Nullable Boolean triviaEnabled);

    @Nullable
    public Boolean getTriviaEnabled() {
        return mTriviaEnabled;
    }

    @NonNull
    public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ConfigPreferencesLayoutBinding>inflate(inflater, R.layout.config_preferences_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent the layout is inflated detached (null parent, attachToRoot false), so the
        // caller has to add getRoot() to a container itself.
        return DataBindingUtil.<ConfigPreferencesLayoutBinding>inflate(inflater, R.layout.config_preferences_layout, null, false, component);
    }

    public static ConfigPreferencesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConfigPreferencesLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // config_preferences_layout.
        return (ConfigPreferencesLayoutBinding)bind(component, view, R.layout.config_preferences_layout);
    }
}
