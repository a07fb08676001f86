/*
 * Declares the binding type for R.layout.station_select_item: three final view fields plus a
 * handler and a station, held as bindable properties. The subclass's setters write mHandler and
 * mStation, and the getters here return whatever was last set, which may be null. The inflate
 * overloads either take a component or fall back to DataBindingUtil's default, and either take a
 * parent or inflate detached. bind wraps a view that was already inflated from this layout.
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
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.stationselect.StationSelectHandler;

/**
 * Data binding base for R.layout.station_select_item: a station's icon, title and tagline; a tap
 * on the row hands the station to the handler.
 */
public abstract class StationSelectItemBinding extends ViewDataBinding {

  /**
   * The icon, tagline and title views are fixed at construction from the mapped views.
   */
  @NonNull
  public final ImageView stationSelectIcon;

  @NonNull
  public final TextView stationSelectTagline;

  @NonNull
  public final TextView stationSelectTitle;

  @Bindable
  protected StationSelectHandler mHandler;

  /**
   * Bindable as well; the subclass reads it when the row is bound and again when it is tapped.
   */
  @Bindable
  protected Station mStation;

  /**
   * The view arguments come in the order icon, tagline, title.
   */
  protected StationSelectItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView stationSelectIcon,
      TextView stationSelectTagline,
      TextView stationSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationSelectIcon = stationSelectIcon;
    this.stationSelectTagline = stationSelectTagline;
    this.stationSelectTitle = stationSelectTitle;
  }

  /**
   * Subclasses store the handler and mark it dirty.
   */
  public abstract void setHandler(@Nullable StationSelectHandler handler);

  @Nullable
  public StationSelectHandler getHandler() {
    return mHandler;
  }

  /**
   * Subclasses store the station and schedule a rebind of the row.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<StationSelectItemBinding>inflate(inflater, R.layout.station_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return DataBindingUtil.<StationSelectItemBinding>inflate(inflater, R.layout.station_select_item, null, false, component);
  }

  public static StationSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StationSelectItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from station_select_item.
    return (StationSelectItemBinding) bind(component, view, R.layout.station_select_item);
  }
}
