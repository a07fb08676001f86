/*
 * Gives code a typed handle on message_activity: a toolbar, app bar, scroll view, RecyclerView and
 * TextView, and a nested ShoutItemLayoutBinding for an included layout. It also holds a bindable
 * MessageViewModel and ItemHandler. The constructor registers the nested binding as contained, so
 * its rebinds go through this one. Each variable pairs an abstract setter with a getter returning
 * the stored field. All inflate and bind overloads reach DataBindingUtil with
 * R.layout.message_activity.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.shared.ItemHandler;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding base for R.layout.message_activity: the toolbar, the original message (an included
 * shout_item_layout) and the list of replies.
 */
public abstract class MessageActivityBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar messageActivityToolbar;

  @NonNull
  public final AppBarLayout messageActivityToolbarLayout;

  @NonNull
  public final RecyclerView messageHistory;

  @NonNull
  public final NestedScrollView messageScrollView;

  /**
   * A binding object, not a view: the included layout's views are reached through it, and its root
   * is that layout's top view.
   */
  @NonNull
  public final ShoutItemLayoutBinding originalMessage;

  @NonNull
  public final TextView responsesTextView;

  @Bindable
  protected MessageViewModel mViewModel;

  @Bindable
  protected ItemHandler mHandler;

  /**
   * Parameters follow alphabetical field order, and subclasses must pass them in exactly that
   * order.
   */
  protected MessageActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Toolbar messageActivityToolbar,
      AppBarLayout messageActivityToolbarLayout,
      RecyclerView messageHistory,
      NestedScrollView messageScrollView,
      ShoutItemLayoutBinding originalMessage,
      TextView responsesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageActivityToolbar = messageActivityToolbar;
    this.messageActivityToolbarLayout = messageActivityToolbarLayout;
    this.messageHistory = messageHistory;
    this.messageScrollView = messageScrollView;
    this.originalMessage = originalMessage;
    // Marks the included binding as contained in this one, so its rebind requests go through this
    // binding. It runs right after the field is set because it needs that instance.
    setContainedBinding(this.originalMessage);
    this.responsesTextView = responsesTextView;
  }

  /**
   * Abstract, as is setHandler: how the value is stored is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ItemHandler handler);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return DataBindingUtil.<MessageActivityBinding>inflate(inflater, R.layout.message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent.
    return DataBindingUtil.<MessageActivityBinding>inflate(inflater, R.layout.message_activity, null, false, component);
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from message_activity; the cast assumes that layout.
    return (MessageActivityBinding) bind(component, view, R.layout.message_activity);
  }
}
