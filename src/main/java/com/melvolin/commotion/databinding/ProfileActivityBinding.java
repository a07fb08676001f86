/*
 * Abstract binding type for the profile_activity layout. It exposes the recycler, accounts card
 * and toolbar as final fields, and holds the view model and click handler as bindable variables
 * whose setters a subclass implements. Static inflate and bind overloads create or attach a
 * binding. Each overload without a component delegates to one that passes DataBindingUtil's
 * default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.profile.ProfileViewModel;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final CardView profileAccountsView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected ProfileActivity.Handler mHandler;

  /**
   * The views are assigned once here, before the subclass constructor runs. _localFieldCount is
   * the number of observable fields the subclass registers.
   */
  protected ProfileActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountRecyclerView, CardView profileAccountsView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.profileAccountsView = profileAccountsView;
    this.toolbar = toolbar;
  }

  /**
   * ProfileActivityBindingImpl stores the value, sets a dirty bit and requests a rebind. The
   * getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In ProfileActivityBindingImpl, a change here rebinds only the view-history click listener.
   */
  public abstract void setHandler(@Nullable ProfileActivity.Handler handler);

  @Nullable
  public ProfileActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that a custom binding adapter component set app-wide applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return DataBindingUtil.<ProfileActivityBinding>inflate(inflater, R.layout.profile_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is neither attached nor sized against a parent's layout
    // params.
    return DataBindingUtil.<ProfileActivityBinding>inflate(inflater, R.layout.profile_activity, null, false, bindingComponent);
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from profile_activity.
    return (ProfileActivityBinding)bind(bindingComponent, view, R.layout.profile_activity);
  }
}
