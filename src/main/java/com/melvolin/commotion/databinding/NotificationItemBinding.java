/*
 * Gives code a typed handle on notification_item: two TextViews and an ImageButton, plus three
 * bindable variables (a Station, a Notification and a NotificationsHandler). Each variable pairs
 * an abstract setter, implemented by the subclass, with a getter that returns the stored field,
 * null until a setter stores one. All inflate and bind overloads reach DataBindingUtil with
 * R.layout.notification_item, defaulting the component when none is given.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.notifications.NotificationsHandler;

/**
 * Data binding base for R.layout.notification_item: when a notification arrived, its text, and
 * the control that removes it.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageButton notificationRemove;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The three bindable fields are separate; each getter returns its own field as last stored,
   * independent of the others.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected Notification mNotification;

  @Bindable
  protected NotificationsHandler mHandler;

  /**
   * Views arrive as content, remove button, then title; a subclass passing them in another order
   * would swap the text fields.
   */
  protected NotificationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView notificationContent,
      ImageButton notificationRemove,
      TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContent = notificationContent;
    this.notificationRemove = notificationRemove;
    this.notificationTitle = notificationTitle;
  }

  /**
   * Abstract, as are setNotification and setHandler; storing and rebinding are left to the
   * subclass.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  public abstract void setHandler(@Nullable NotificationsHandler handler);

  @Nullable
  public NotificationsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return DataBindingUtil.<NotificationItemBinding>inflate(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent.
    return DataBindingUtil.<NotificationItemBinding>inflate(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from notification_item; the cast assumes that layout.
    return (NotificationItemBinding) bind(component, view, R.layout.notification_item);
  }
}
