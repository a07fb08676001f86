/*
 * Gives code a typed handle on favorites_fragment_layout: the empty-state TextView, the
 * RecyclerView and a bindable FavoritesViewModel. The static overloads inflate or bind through
 * DataBindingUtil with this layout id, using the default component when none is given. Callers
 * then pass the model to setViewModel. getViewModel returns the last model stored, or null before
 * any.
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
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;

/**
 * Data binding base for R.layout.favorites_fragment_layout: the favorites list and the note shown
 * while there are none.
 */
public abstract class FavoritesFragmentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView favoritesEmptyText;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  /**
   * Written by the subclass's setViewModel and read once at the start of each bind pass.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  protected FavoritesFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView favoritesEmptyText,
      RecyclerView favoritesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesEmptyText = favoritesEmptyText;
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted: the missing value
   * unboxes to false and is negated, so the empty note is passed true for isVisible.
   */
  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FavoritesFragmentLayoutBinding>inflate(inflater, R.layout.favorites_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the caller must add the returned root view where it belongs.
    return DataBindingUtil.<FavoritesFragmentLayoutBinding>inflate(inflater, R.layout.favorites_fragment_layout, null, false, component);
  }

  public static FavoritesFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FavoritesFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from favorites_fragment_layout; the cast assumes that layout
    // id.
    return (FavoritesFragmentLayoutBinding) bind(component, view, R.layout.favorites_fragment_layout);
  }
}
