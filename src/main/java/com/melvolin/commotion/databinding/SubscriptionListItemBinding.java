/*
 * Gives code that builds the subscription rows typed access to one row of
 * R.layout.subscription_list_item. The static inflate and bind methods go through DataBindingUtil
 * with that layout and return this type. The concrete subclass fills the name text and the switch
 * and implements the setters. Handler, station and subscription live in protected fields, which
 * the getters return as they stand. The subscription drives what the row shows and the handler
 * receives switch clicks, while the station is stored but read by no binding expression.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

/**
 * Data binding base for R.layout.subscription_list_item: a subscription's name and the switch
 * that turns it on and off through the handler.
 */
public abstract class SubscriptionListItemBinding extends ViewDataBinding {

  /**
   * Filled from the layout by the subclass constructor and final after that.
   */
  @NonNull
  public final TextView subscriptionName;

  /**
   * Its checked state follows the subscription's subscribed flag, and clicks on it are handed to
   * the handler.
   */
  @NonNull
  public final SwitchCompat subscriptionSwitch;

  /**
   * A type nested in the activity, so this row depends on SubscriptionActivity for its click
   * callback.
   */
  @Bindable
  protected SubscriptionActivity.Handler mHandler;

  /**
   * The subclass setter stores this without a dirty flag or a rebind, so changing it has no
   * visible effect.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected Subscription mSubscription;

  /**
   * The subclass passes 0 for _localFieldCount, because this row observes no field.
   */
  protected SubscriptionListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView subscriptionName,
      SwitchCompat subscriptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionName = subscriptionName;
    this.subscriptionSwitch = subscriptionSwitch;
  }

  public abstract void setHandler(@Nullable SubscriptionActivity.Handler handler);

  @Nullable
  public SubscriptionActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * The subclass marks the row dirty when this is set and rebinds the name and the switch.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passing the parent with attachToRoot false gives the row layout params from that parent
    // without adding it.
    return DataBindingUtil.<SubscriptionListItemBinding>inflate(inflater, R.layout.subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout params that the XML sets on the root are not applied.
    return DataBindingUtil.<SubscriptionListItemBinding>inflate(inflater, R.layout.subscription_list_item, null, false, component);
  }

  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view having been inflated from subscription_list_item.
    return (SubscriptionListItemBinding) bind(component, view, R.layout.subscription_list_item);
  }
}
