/*
 * Declares the binding type for the config activity layout. It exposes the app bar, collapsing
 * toolbar and toolbar views. It also holds three nested section bindings for alarms, preferences
 * and station contact, and four bindable variables: an about-us handler, an activity handler, a
 * preferences handler and a view model. The setters for those variables are abstract and
 * implemented by ConfigActivityLayoutBindingImpl, which stores into the protected fields that the
 * getters here read. Every static factory ends in DataBindingUtil or ViewDataBinding.bind for
 * config_activity_layout and casts the result, so callers inflate or bind first and then set the
 * variables.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ConfigActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConfigAlarmLayoutBinding configAlarmLayout;

  @NonNull
  public final ConfigPreferencesLayoutBinding configPreferencesLayout;

  @NonNull
  public final ConfigStationContactLayoutBinding configStationContactLayout;

  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setters can store the last value; the getters below return it
   * unchanged, and it is null until a setter runs.
   */
  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  @Bindable
  protected ConfigPrefsHandler mConfigPrefsHandler;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Receives views already located by the subclass. Each nested binding is passed to
   * setContainedBinding, which marks it as contained in this binding so its own rebind requests
   * are forwarded to this one.
   */
  protected ConfigActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConfigAlarmLayoutBinding configAlarmLayout,
      ConfigPreferencesLayoutBinding configPreferencesLayout,
      ConfigStationContactLayoutBinding configStationContactLayout,
      CollapsingToolbarLayout stationToolbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.configAlarmLayout = configAlarmLayout;
    setContainedBinding(this.configAlarmLayout);
    this.configPreferencesLayout = configPreferencesLayout;
    setContainedBinding(this.configPreferencesLayout);
    this.configStationContactLayout = configStationContactLayout;
    setContainedBinding(this.configStationContactLayout);
    this.stationToolbarLayout = stationToolbarLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setConfigPrefsHandler(@Nullable ConfigPrefsHandler configPrefsHandler);

  @Nullable
  public ConfigPrefsHandler getConfigPrefsHandler() {
    return mConfigPrefsHandler;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; root and attachToRoot behave as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ConfigActivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.config_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return (ConfigActivityLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.config_activity_layout, null, false, component);
  }

  public static ConfigActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from config_activity_layout; the cast assumes that layout.
    return (ConfigActivityLayoutBinding)bind(component, view, R.layout.config_activity_layout);
  }
}
