/*
 * Gives activity code typed access to the user history screen. The static inflate and bind methods
 * go through DataBindingUtil with R.layout.user_history_activity. The concrete subclass fills the
 * list and toolbar fields and implements setViewModel. The view model sits in a protected field
 * that getViewModel returns as is. Setting it through setViewModel lets the subclass observe the
 * history LiveData and update the empty-state text.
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
import com.melvolin.commotion.ui.history.UserHistoryViewModel;

/**
 * Data binding base for R.layout.user_history_activity: the toolbar and the user's past messages.
 */
public abstract class UserHistoryActivityBinding extends ViewDataBinding {

  /**
   * Set from slot 2 of the mapped views by the subclass; final after construction.
   */
  @NonNull
  public final RecyclerView userHistoryRecyclerView;

  @NonNull
  public final Toolbar userHistoryToolbar;

  /**
   * The subclass setter writes this and marks the binding dirty, so the history is read again.
   */
  @Bindable
  protected UserHistoryViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, which is the history LiveData.
   */
  protected UserHistoryActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView userHistoryRecyclerView,
      Toolbar userHistoryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHistoryRecyclerView = userHistoryRecyclerView;
    this.userHistoryToolbar = userHistoryToolbar;
  }

  public abstract void setViewModel(@Nullable UserHistoryViewModel viewModel);

  @Nullable
  public UserHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Even with attachToRoot true, the returned binding's root is the layout's own root view, not
    // the parent.
    return DataBindingUtil.<UserHistoryActivityBinding>inflate(inflater, R.layout.user_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Nothing is attached, so the caller uses getRoot() as the content view or adds it itself.
    return DataBindingUtil.<UserHistoryActivityBinding>inflate(inflater, R.layout.user_history_activity, null, false, component);
  }

  public static UserHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserHistoryActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view having been inflated from user_history_activity.
    return (UserHistoryActivityBinding) bind(component, view, R.layout.user_history_activity);
  }
}
