/*
 * Declares the binding contract for the song artwork layout: nine view references fixed at
 * construction, and five bindable values with getters whose setters a subclass supplies.
 * SongActivityBindingImpl holds one as its nested songArtwork. It feeds it a station, song,
 * handler, vote and a true showOptions, then runs its bindings. The static inflate and bind
 * methods obtain an instance through DataBindingUtil for R.layout.song_art_layout, using the
 * default component when none is given.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.song.SongHandler;
import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurView;

public abstract class SongArtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout songArtworkLayout;

  @NonNull
  public final TextView songDetailArtistName;

  @NonNull
  public final ImageView songDetailImageView;

  @NonNull
  public final TextView songDetailSongName;

  @NonNull
  public final MaterialButton songDislikeButton;

  @NonNull
  public final MaterialButton songLikeButton;

  /**
   * The bindable fields are protected so that subclass setters can write them. Each getter returns
   * whatever was last set, or null before that.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected Song mSong;

  @Bindable
  protected SongHandler mHandler;

  @Bindable
  protected Boolean mShowOptions;

  @Bindable
  protected Vote mVote;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored once and
   * never replaced.
   */
  protected SongArtLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, BlurView blurView, ConstraintLayout constraintLayout,
      ConstraintLayout songArtworkLayout, TextView songDetailArtistName,
      ImageView songDetailImageView, TextView songDetailSongName, MaterialButton songDislikeButton,
      MaterialButton songLikeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.blurView = blurView;
    this.constraintLayout = constraintLayout;
    this.songArtworkLayout = songArtworkLayout;
    this.songDetailArtistName = songDetailArtistName;
    this.songDetailImageView = songDetailImageView;
    this.songDetailSongName = songDetailSongName;
    this.songDislikeButton = songDislikeButton;
    this.songLikeButton = songLikeButton;
  }

  /**
   * Abstract so the subclass can mark its own dirty bits and request a rebind when the value
   * changes.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  public abstract void setHandler(@Nullable SongHandler handler);

  @Nullable
  public SongHandler getHandler() {
    return mHandler;
  }

  public abstract void setShowOptions(@Nullable Boolean showOptions);

  @Nullable
  public Boolean getShowOptions() {
    return mShowOptions;
  }

  public abstract void setVote(@Nullable Vote vote);

  @Nullable
  public Vote getVote() {
    return mVote;
  }

  @NonNull
  public static SongArtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongArtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if R.layout.song_art_layout binds to a SongArtLayoutBinding subclass.
    // attachToRoot decides whether the view is added to the given parent.
    return (SongArtLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.song_art_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SongArtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongArtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return (SongArtLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.song_art_layout, null, false, component);
  }

  public static SongArtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SongArtLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating one; the view must come from
    // song_art_layout.
    return (SongArtLayoutBinding)bind(component, view, R.layout.song_art_layout);
  }
}
