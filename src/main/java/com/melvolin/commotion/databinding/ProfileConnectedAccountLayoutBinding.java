/*
 * Abstract binding type for the profile_connected_account_layout row, which shows one connected
 * Account. It exposes the action button, icon, name text and textView7 as final fields, and holds
 * the account and a ConnectedProfileHandler as bindable variables whose setters a subclass
 * implements. Static inflate and bind overloads create or attach a binding. Each overload without
 * a component delegates to one passing DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.profile.ProfileIdentityAdapter;

public abstract class ProfileConnectedAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView profileConnectedAccountIcon;

  @NonNull
  public final TextView profileConnectedAccountName;

  /**
   * In ProfileConnectedAccountLayoutBindingImpl this view is visible only when the bound account's
   * active flag is true.
   */
  @NonNull
  public final TextView textView7;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected ProfileIdentityAdapter.ConnectedProfileHandler mHandler;

  /**
   * The views are assigned once here, before the subclass constructor takes them into its own
   * handling.
   */
  protected ProfileConnectedAccountLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageButton imageButton, ImageView profileConnectedAccountIcon,
      TextView profileConnectedAccountName, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.profileConnectedAccountIcon = profileConnectedAccountIcon;
    this.profileConnectedAccountName = profileConnectedAccountName;
    this.textView7 = textView7;
  }

  /**
   * ProfileConnectedAccountLayoutBindingImpl stores the account and rebinds the icon, name and
   * textView7.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * The handler is read when the button is clicked, not when views are bound.
   */
  public abstract void setHandler(@Nullable ProfileIdentityAdapter.ConnectedProfileHandler handler);

  @Nullable
  public ProfileIdentityAdapter.ConnectedProfileHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it, as
    // a list adapter needs.
    return DataBindingUtil.<ProfileConnectedAccountLayoutBinding>inflate(inflater, R.layout.profile_connected_account_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row is neither attached nor sized against a parent's layout
    // params.
    return DataBindingUtil.<ProfileConnectedAccountLayoutBinding>inflate(inflater, R.layout.profile_connected_account_layout, null, false, bindingComponent);
  }

  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from profile_connected_account_layout.
    return (ProfileConnectedAccountLayoutBinding)bind(bindingComponent, view, R.layout.profile_connected_account_layout);
  }
}
