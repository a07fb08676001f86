/*
 * Base type for the playlist screen layout. It exposes the app bar, recycler view and toolbar as
 * fields, plus one bindable view model. The static inflate overloads supply DataBindingUtil's
 * default component when none is given and inflate R.layout.playlist_activity; bind attaches to an
 * existing view of that layout.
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
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding base for R.layout.playlist_activity: the toolbar and the list of played songs.
 */
public abstract class PlaylistActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * The subclass locates the three views and passes them in. The fields are final, so they are
   * fixed for the life of the binding.
   */
  protected PlaylistActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      AppBarLayout appbarLayout,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root; in every case the binding of
    // its root view is returned.
    return DataBindingUtil.<PlaylistActivityBinding>inflate(inflater, R.layout.playlist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and attachToRoot is false, so the caller adds the root view, for example
    // through setContentView.
    return DataBindingUtil.<PlaylistActivityBinding>inflate(inflater, R.layout.playlist_activity, null, false, component);
  }

  public static PlaylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlaylistActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a playlist_activity layout.
    return (PlaylistActivityBinding) bind(component, view, R.layout.playlist_activity);
  }
}
