/*
 * Gives code a typed handle on loading_resource: two TextViews and a MaterialButton, plus three
 * bindable variables (a ResourceStatus, a RetryHandler and a message String). Each variable pairs
 * an abstract setter, left to the subclass, with a getter that returns the stored field, null
 * until set. All inflate and bind overloads reach DataBindingUtil with R.layout.loading_resource.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.shared.RetryHandler;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for R.layout.loading_resource: a status line, the error message and a retry
 * button.
 */
public abstract class LoadingResourceBinding extends ViewDataBinding {

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView textView2;

  /**
   * Null until a subclass setter stores a status; getStatus reads it back.
   */
  @Bindable
  protected ResourceStatus mStatus;

  @Bindable
  protected RetryHandler mHandler;

  /**
   * A plain String, so a new message reaches the binding only through another setMessage call.
   */
  @Bindable
  protected String mMessage;

  /**
   * Views come in errorText, retryButton, textView2 order; a subclass passing them in another
   * order would mix up the fields.
   */
  protected LoadingResourceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView errorText,
      MaterialButton retryButton,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.textView2 = textView2;
  }

  /**
   * Abstract, like setHandler and setMessage: storing the value and rebinding are left to the
   * subclass.
   */
  public abstract void setStatus(@Nullable ResourceStatus status);

  @Nullable
  public ResourceStatus getStatus() {
    return mStatus;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to it.
    return DataBindingUtil.<LoadingResourceBinding>inflate(inflater, R.layout.loading_resource, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: there is no parent, so the caller places the returned root.
    return DataBindingUtil.<LoadingResourceBinding>inflate(inflater, R.layout.loading_resource, null, false, component);
  }

  public static LoadingResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingResourceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from loading_resource; the cast assumes that layout.
    return (LoadingResourceBinding) bind(component, view, R.layout.loading_resource);
  }
}
