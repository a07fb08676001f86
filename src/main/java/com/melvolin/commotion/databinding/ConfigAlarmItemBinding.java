/*
 * Abstract binding for config_alarm_item. It exposes the row's remove icon and time text as final
 * view fields and holds three variables: a station, an alarm and a ConfigActivity.Handler. A
 * subclass supplies the views through the constructor, so both view fields are set before any
 * binding runs. The subclass also implements the setters that push values into the views, while
 * the getters here return what it stored. The inflate overloads differ only in parent, attach flag
 * and component, and all of them use config_alarm_item.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.ConfigActivity;

/**
 * Data binding base for R.layout.config_alarm_item: one alarm's time and its remove control.
 */
public abstract class ConfigAlarmItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView profileAlarmItemRemove;

  @NonNull
  public final TextView profileAlarmItemText;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Alarm mAlarm;

  /**
   * Nullable like the other variables; what a null handler means for the remove control is up to
   * the subclass.
   */
  @Bindable
  protected ConfigActivity.Handler mHandler;

  protected ConfigAlarmItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView profileAlarmItemRemove,
      TextView profileAlarmItemText) {
    // The view fields are final, so this constructor is the only place they are assigned. The
    // super call has to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAlarmItemRemove = profileAlarmItemRemove;
    this.profileAlarmItemText = profileAlarmItemText;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setAlarm(@Nullable Alarm alarm);

  @Nullable
  public Alarm getAlarm() {
    return mAlarm;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A RecyclerView adapter must pass false for attachToRoot, because the RecyclerView adds the
    // row itself. Passing true adds the row to root immediately.
    return DataBindingUtil.<ConfigAlarmItemBinding>inflate(inflater, R.layout.config_alarm_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment; the caller places the returned root view.
    return DataBindingUtil.<ConfigAlarmItemBinding>inflate(inflater, R.layout.config_alarm_item, null, false, component);
  }

  public static ConfigAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigAlarmItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Resolves the binding through the mapper for this layout id and casts it to this type.
    return (ConfigAlarmItemBinding) bind(component, view, R.layout.config_alarm_item);
  }
}
