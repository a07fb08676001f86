/*
 * Declares the typed view handles and the Vote variable for the vote item layout, and routes every
 * inflate and bind call through DataBindingUtil with the vote_item_layout resource. Callers get an
 * instance from inflate or bind, then call setData to feed a Vote into the views; the concrete
 * subclass supplies setData and the binding pass. Overloads that take no DataBindingComponent fall
 * back to DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.stream.Vote;

/**
 * Abstract so the subclass can implement setData and the binding logic; the five view fields are
 * final and assigned once in the constructor, so they cannot be swapped later.
 */
public abstract class VoteItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumArtImage;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userVote;

  /**
   * Holds the last Vote passed to setData and may be null, in which case the subclass binds null
   * text and the disliked styling.
   */
  @Bindable
  protected Vote mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected VoteItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView albumArtImage, TextView artistName, ImageView userAvatarImage, TextView userName,
      TextView userVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtImage = albumArtImage;
    this.artistName = artistName;
    this.userAvatarImage = userAvatarImage;
    this.userName = userName;
    this.userVote = userVote;
  }

  public abstract void setData(@Nullable Vote data);

  @Nullable
  public Vote getData() {
    return mData;
  }

  @NonNull
  public static VoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because vote_item_layout maps to this binding type; with attachToRoot true
    // the inflated view is added to root.
    return (VoteItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.vote_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return (VoteItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.vote_item_layout, null, false, component);
  }

  public static VoteItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoteItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a vote_item_layout hierarchy for the lookup to return this
    // type.
    return (VoteItemLayoutBinding)bind(component, view, R.layout.vote_item_layout);
  }
}
