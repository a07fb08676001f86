/*
 * Gives code a typed handle on launch_activity: the webFragmentPrep FrameLayout plus two bindable
 * variables, a LaunchViewModel and a RetryHandler. Each variable has an abstract setter for the
 * subclass and a getter that returns the stored field, null until set. All inflate and bind
 * overloads reach DataBindingUtil with R.layout.launch_activity, defaulting the component when
 * none is given.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.shared.RetryHandler;

/**
 * Data binding base for R.layout.launch_activity: the web page container, with the included
 * loading_resource kept by the subclass.
 */
public abstract class LaunchActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout webFragmentPrep;

  /**
   * Holds the last model a subclass stored; getViewModel reads it back.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Like mViewModel, this is filled in by the subclass's setter and returned as is by getHandler.
   */
  @Bindable
  protected RetryHandler mHandler;

  /**
   * The FrameLayout is fixed here. The local field count sizes the observer slots that
   * ViewDataBinding keeps.
   */
  protected LaunchActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout webFragmentPrep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webFragmentPrep = webFragmentPrep;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: a subclass decides how the handler is stored and wired to views.
   */
  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<LaunchActivityBinding>inflate(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LaunchActivityBinding>inflate(inflater, R.layout.launch_activity, null, false, component);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LaunchActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from launch_activity; the cast assumes that layout.
    return (LaunchActivityBinding) bind(component, view, R.layout.launch_activity);
  }
}
