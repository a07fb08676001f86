/*
 * Declares the view fields and bindable variables for the notifications screen layout, together
 * with static entry points that inflate R.layout.notifications_fragment or bind to a view that is
 * already inflated. Each overload without a component fills in DataBindingUtil's default component
 * and delegates to the overload that takes one. Subclasses implement setViewModel and setHandler,
 * which write the mViewModel and mHandler fields that the getters return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.notifications.NotificationsHandler;
import com.melvolin.commotion.ui.notifications.NotificationsViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for R.layout.notifications_fragment: the notifications list, the note shown
 * while there are none, and the sign-up button.
 */
public abstract class NotificationsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView notificationsEmptyText;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final MaterialButton notificationsSignUpButton;

  @Bindable
  protected NotificationsViewModel mViewModel;

  @Bindable
  protected NotificationsHandler mHandler;

  /**
   * The subclass finds the three views and passes them in. _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected NotificationsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView notificationsEmptyText,
      RecyclerView notificationsRecyclerView,
      MaterialButton notificationsSignUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsEmptyText = notificationsEmptyText;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsSignUpButton = notificationsSignUpButton;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable NotificationsHandler handler);

  @Nullable
  public NotificationsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the three-argument form behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NotificationsFragmentBinding>inflate(inflater, R.layout.notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<NotificationsFragmentBinding>inflate(inflater, R.layout.notifications_fragment, null, false, component);
  }

  public static NotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationsFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a notifications_fragment layout.
    return (NotificationsFragmentBinding) bind(component, view, R.layout.notifications_fragment);
  }
}
