/*
 * Base type for the rating dialog layout. It exposes its five views as fields and holds two
 * bindable variables, the handler and the view model. The static inflate overloads fill in
 * DataBindingUtil's default component when none is given and inflate R.layout.rate_dialog, while
 * bind attaches to an already inflated view of that layout. Subclasses implement both setters; the
 * getters return the stored fields.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.rating.RateDialogHandlers;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding base for R.layout.rate_dialog: the title and rationale, the reminder check box and
 * the cancel and continue buttons.
 */
public abstract class RateDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView ratingRationaleTextView;

  @NonNull
  public final TextView ratingTitleTextView;

  @NonNull
  public final CheckBox reminderCheckBox;

  @Bindable
  protected RateDialogHandlers mHandler;

  @Bindable
  protected RateDialogViewModel mViewModel;

  /**
   * The subclass supplies the five views in the order given here; each one is stored in a final
   * field.
   */
  protected RateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton cancelButton,
      MaterialButton continueButton,
      TextView ratingRationaleTextView,
      TextView ratingTitleTextView,
      CheckBox reminderCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.ratingRationaleTextView = ratingRationaleTextView;
    this.ratingTitleTextView = ratingTitleTextView;
    this.reminderCheckBox = reminderCheckBox;
  }

  /**
   * Implementations store the handler in mHandler, which getHandler returns.
   */
  public abstract void setHandler(@Nullable RateDialogHandlers handler);

  @Nullable
  public RateDialogHandlers getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable RateDialogViewModel viewModel);

  @Nullable
  public RateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the layout is added to root; in every case the binding of the
    // inflated root is returned.
    return DataBindingUtil.<RateDialogBinding>inflate(inflater, R.layout.rate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and attachToRoot is false, so the caller places the root view, for
    // example as a dialog's content.
    return DataBindingUtil.<RateDialogBinding>inflate(inflater, R.layout.rate_dialog, null, false, component);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RateDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a rate_dialog layout.
    return (RateDialogBinding) bind(component, view, R.layout.rate_dialog);
  }
}
