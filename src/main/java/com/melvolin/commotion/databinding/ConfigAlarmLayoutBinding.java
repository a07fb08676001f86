/*
 * Abstract binding for config_alarm_layout. It exposes the alarm list and a text view as final
 * view fields and holds three variables: a station, a boxed hasAlarms flag and a
 * ConfigActivity.Handler. A subclass passes in the views and implements the setters, and the
 * getters here only return the stored fields. The inflate overloads differ only in parent, attach
 * flag and component, all using config_alarm_layout. bind() wraps a view that was already inflated
 * from it. No adapter or layout manager is set on the list here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.ConfigActivity;

/**
 * Data binding base for R.layout.config_alarm_layout: the alarms card's title and list.
 */
public abstract class ConfigAlarmLayoutBinding extends ViewDataBinding {

  /**
   * The caller must attach an adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView profileAlarmRecyclerView;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected Station mStation;

  /**
   * Boxed, so it can hold null before it is set, in addition to true and false.
   */
  @Bindable
  protected Boolean mHasAlarms;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  protected ConfigAlarmLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView profileAlarmRecyclerView,
      TextView textView3) {
    // The super call must come before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAlarmRecyclerView = profileAlarmRecyclerView;
    this.textView3 = textView3;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setHasAlarms(@Nullable Boolean hasAlarms);

  @Nullable
  public Boolean getHasAlarms() {
    return mHasAlarms;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ConfigAlarmLayoutBinding>inflate(inflater, R.layout.config_alarm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching.
    return DataBindingUtil.<ConfigAlarmLayoutBinding>inflate(inflater, R.layout.config_alarm_layout, null, false, component);
  }

  public static ConfigAlarmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigAlarmLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ConfigAlarmLayoutBinding) bind(component, view, R.layout.config_alarm_layout);
  }
}
