/*
 * Gives code a typed handle on the connect_account_layout views and the static ways to obtain one.
 * Every inflate and bind overload ends in a DataBindingUtil call with
 * R.layout.connect_account_layout. When no component is passed, they fill in
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass, which
 * passes the two buttons to the constructor.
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

import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for R.layout.connect_account_layout: one button per social network. It has no
 * variables; ConnectAccountDialog inflates the layout and finds the buttons by id.
 */
public abstract class ConnectAccountLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton twitterButton;

  /**
   * The buttons are set here once and are final. The local field count goes to ViewDataBinding,
   * which sizes its observer slots by it.
   */
  protected ConnectAccountLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton facebookButton,
      MaterialButton twitterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.twitterButton = twitterButton;
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component, so a component registered through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ConnectAccountLayoutBinding>inflate(inflater, R.layout.connect_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the result is a detached view whose root layout_* attributes are
    // not applied.
    return DataBindingUtil.<ConnectAccountLayoutBinding>inflate(inflater, R.layout.connect_account_layout, null, false, component);
  }

  public static ConnectAccountLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from connect_account_layout; the cast assumes the layout id
    // matches that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConnectAccountLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ConnectAccountLayoutBinding) bind(component, view, R.layout.connect_account_layout);
  }
}
