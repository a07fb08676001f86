/*
 * Declares the typed binding for the activity_fragment_layout resource. It holds references to the
 * root ConstraintLayout, its RecyclerView and the bindable ActivityStreamViewModel, and a subclass
 * supplies setViewModel. Every inflate overload ends in DataBindingUtil.inflate with that layout,
 * and the bind overloads wrap a view that is already inflated. The overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;

public abstract class ActivityFragmentLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout activityFragmentLayout;

  @NonNull
  public final RecyclerView activityStreamView;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected ActivityStreamViewModel mViewModel;

  protected ActivityFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityFragmentLayout,
      RecyclerView activityStreamView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFragmentLayout = activityFragmentLayout;
    this.activityStreamView = activityStreamView;
  }

  public abstract void setViewModel(@Nullable ActivityStreamViewModel viewModel);

  @Nullable
  public ActivityStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFragmentLayoutBinding>inflate(inflater, R.layout.activity_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return DataBindingUtil.<ActivityFragmentLayoutBinding>inflate(inflater, R.layout.activity_fragment_layout, null, false, component);
  }

  public static ActivityFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding that ViewDataBinding.bind builds for the activity_fragment_layout id to
    // this type.
    return (ActivityFragmentLayoutBinding) bind(component, view, R.layout.activity_fragment_layout);
  }
}
