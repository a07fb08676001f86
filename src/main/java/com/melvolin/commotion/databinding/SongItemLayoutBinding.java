/*
 * Declares the binding contract for a song list item layout. It holds a card and a timestamp text
 * view, plus five bindable values: handler, station, item, song data and a showTimestamp flag. The
 * getters are defined here and the setters are left to a subclass. Static inflate and bind methods
 * obtain an instance through DataBindingUtil for R.layout.song_item_layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.ItemHandler;

public abstract class SongItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView songItemTimestamp;

  /**
   * Each bindable field starts null and changes only through the subclass setters.
   */
  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  @Bindable
  protected Song mData;

  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * The two view references are fixed here; _localFieldCount passes straight to ViewDataBinding.
   */
  protected SongItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView songItemTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.songItemTimestamp = songItemTimestamp;
  }

  public abstract void setHandler(@Nullable ItemHandler handler);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * setData takes the Song shown by the item, separate from the Item value.
   */
  public abstract void setData(@Nullable Song data);

  @Nullable
  public Song getData() {
    return mData;
  }

  /**
   * showTimestamp is a boxed Boolean, so null is a possible value distinct from false.
   */
  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if R.layout.song_item_layout binds to a SongItemLayoutBinding subclass.
    return (SongItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.song_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return (SongItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.song_item_layout, null, false, component);
  }

  public static SongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated song_item_layout view instead of inflating a new one.
   */
  public static SongItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SongItemLayoutBinding)bind(component, view, R.layout.song_item_layout);
  }
}
