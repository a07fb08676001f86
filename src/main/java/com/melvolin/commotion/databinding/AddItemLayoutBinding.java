/*
 * Abstract binding for add_item_layout. It holds three bindable variables and leaves their setters
 * to a subclass, which pushes the values into the views; each getter here only returns the field
 * the subclass stored. Every inflate overload ends in DataBindingUtil.inflate with the same layout
 * id and differs only in parent, attach flag and component. The short forms use the default
 * component. bind() wraps a view that was already inflated from this layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

/**
 * Data binding base for R.layout.add_item_layout: a single text row whose text is the message,
 * whose drawable takes the station's tint and whose click goes to the handler.
 */
public abstract class AddItemLayoutBinding extends ViewDataBinding {

  @Bindable
  protected Station mStation;

  @Bindable
  protected OnAddItemHandler mHandler;

  @Bindable
  protected String mMessage;

  /**
   * The local field count is passed straight through to ViewDataBinding.
   */
  protected AddItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setHandler(@Nullable OnAddItemHandler handler);

  @Nullable
  public OnAddItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds and may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AddItemLayoutBinding>inflate(inflater, R.layout.add_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the XML root's layout params are not resolved against a parent, and nothing
    // is attached.
    return DataBindingUtil.<AddItemLayoutBinding>inflate(inflater, R.layout.add_item_layout, null, false, component);
  }

  public static AddItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library's mapper picks the binding by layout id, and the result is cast to this type.
    return (AddItemLayoutBinding) bind(component, view, R.layout.add_item_layout);
  }
}
