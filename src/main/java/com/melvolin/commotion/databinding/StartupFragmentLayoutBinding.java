/*
 * Declares the binding type for R.layout.startup_fragment_layout, which has no variables, fields
 * or bound views. The inflate overloads either take a component or fall back to DataBindingUtil's
 * default, and either take a parent or inflate detached. bind wraps a view that was already
 * inflated from this layout.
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

import com.melvolin.commotion.R;

/**
 * Data binding base for R.layout.startup_fragment_layout, which has no views or variables to
 * bind.
 */
public abstract class StartupFragmentLayoutBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected StartupFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<StartupFragmentLayoutBinding>inflate(inflater, R.layout.startup_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartupFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return DataBindingUtil.<StartupFragmentLayoutBinding>inflate(inflater, R.layout.startup_fragment_layout, null, false, component);
  }

  public static StartupFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StartupFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from startup_fragment_layout.
    return (StartupFragmentLayoutBinding) bind(component, view, R.layout.startup_fragment_layout);
  }
}
