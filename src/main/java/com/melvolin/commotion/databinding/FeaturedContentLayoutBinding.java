/*
 * Gives code a typed handle on featured_content_layout, exposing its TabLayout, its ViewPager and
 * one bindable FeaturedContentViewModel. The static inflate and bind overloads all reach
 * DataBindingUtil with this layout id, defaulting the component when none is given. The view model
 * goes in through the abstract setViewModel and is read back through getViewModel.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.featured_content_layout: the tabs and their pager.
 */
public abstract class FeaturedContentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass stores a model through setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected FeaturedContentViewModel mViewModel;

  /**
   * Parameters arrive tabLayout first, then viewPager, and subclasses must pass the views in that
   * order.
   */
  protected FeaturedContentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: how the model is stored and which views it drives is left to the subclass.
   */
  public abstract void setViewModel(@Nullable FeaturedContentViewModel viewModel);

  @Nullable
  public FeaturedContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FeaturedContentLayoutBinding>inflate(inflater, R.layout.featured_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to receive the view.
    return DataBindingUtil.<FeaturedContentLayoutBinding>inflate(inflater, R.layout.featured_content_layout, null, false, component);
  }

  public static FeaturedContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeaturedContentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from featured_content_layout; the cast assumes that layout.
    return (FeaturedContentLayoutBinding) bind(component, view, R.layout.featured_content_layout);
  }
}
