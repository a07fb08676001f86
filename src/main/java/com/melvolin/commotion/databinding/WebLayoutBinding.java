/*
 * Declares typed handles for the web layout's progress bar and CommotionWebView plus a Station
 * variable, and routes each inflate and bind call through DataBindingUtil with the web_layout
 * resource. Callers get an instance from inflate or bind and use the two view fields directly;
 * setStation is left to the concrete subclass. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionWebView;

public abstract class WebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CommotionWebView webView;

  /**
   * Last Station passed to setStation; null until one is set.
   */
  @Bindable
  protected Station mStation;

  /**
   * Both views are final and assigned once from the subclass's lookup of the inflated hierarchy.
   */
  protected WebLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, CommotionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on web_layout mapping to this binding type; with attachToRoot true the view
    // is added to root.
    return (WebLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a container.
    return (WebLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.web_layout, null, false, component);
  }

  public static WebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a web_layout hierarchy for the lookup to return this type.
    return (WebLayoutBinding)bind(component, view, R.layout.web_layout);
  }
}
