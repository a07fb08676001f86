/*
 * Declares the binding type for R.layout.station_select_fragment, exposing the layout's
 * RecyclerView as a final field set at construction. The inflate overloads either take a component
 * or fall back to DataBindingUtil's default, and either take a parent or inflate detached. bind
 * wraps a view that was already inflated from this layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;

/**
 * Data binding base for R.layout.station_select_fragment: the list of stations to choose from.
 */
public abstract class StationSelectFragmentBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the mapped view.
   */
  @NonNull
  public final RecyclerView stationSelectRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected StationSelectFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView stationSelectRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationSelectRecyclerView = stationSelectRecyclerView;
  }

  @NonNull
  public static StationSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<StationSelectFragmentBinding>inflate(inflater, R.layout.station_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StationSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return DataBindingUtil.<StationSelectFragmentBinding>inflate(inflater, R.layout.station_select_fragment, null, false, component);
  }

  public static StationSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StationSelectFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from station_select_fragment.
    return (StationSelectFragmentBinding) bind(component, view, R.layout.station_select_fragment);
  }
}
