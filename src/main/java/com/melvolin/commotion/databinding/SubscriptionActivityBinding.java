/*
 * Gives activity code typed access to the subscription screen's layout. The static inflate and
 * bind methods go through DataBindingUtil with R.layout.subscription_activity and return this
 * type. The concrete subclass fills the two view fields and implements the abstract setters. The
 * handler and view model sit in protected fields that the getters return as they stand. Writing
 * them goes through the subclass setters, which mark the binding for a refresh. Call inflate for a
 * new view tree, or bind for a view already inflated from this layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;

/**
 * Data binding base for R.layout.subscription_activity: the toolbar, the subscription list and,
 * kept by the subclass, the included loading_resource whose retry goes to the handler.
 */
public abstract class SubscriptionActivityBinding extends ViewDataBinding {

  /**
   * Taken from the layout by id in the subclass constructor; final once set.
   */
  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final Toolbar subToolbar;

  /**
   * Read as is by getHandler; the subclass setter writes it and also schedules a rebind, so the
   * included retry button gets the new handler.
   */
  @Bindable
  protected RetryHandler mHandler;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for viewModel.subscriptions.
   */
  protected SubscriptionActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView subRecyclerView,
      Toolbar subToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subRecyclerView = subRecyclerView;
    this.subToolbar = subToolbar;
  }

  /**
   * An implementation must store the value in mHandler, or getHandler will not return it.
   */
  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SubscriptionActivityBinding>inflate(inflater, R.layout.subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed and nothing is attached, so the caller adds getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.<SubscriptionActivityBinding>inflate(inflater, R.layout.subscription_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view having been inflated from subscription_activity, since the lookup is
    // keyed by that layout id.
    return (SubscriptionActivityBinding) bind(component, view, R.layout.subscription_activity);
  }
}
