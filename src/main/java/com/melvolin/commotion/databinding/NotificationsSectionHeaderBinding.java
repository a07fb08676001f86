/*
 * Base type for the section header layout. It holds one bindable title string and static entry
 * points that inflate R.layout.notifications_section_header or bind to an already inflated view.
 * The overloads without a component fill in DataBindingUtil's default. The subclass implements
 * setTitle, and getTitle returns the stored mTitle.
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

import com.melvolin.commotion.R;

/**
 * Data binding base for R.layout.notifications_section_header: a heading whose text is the title.
 */
public abstract class NotificationsSectionHeaderBinding extends ViewDataBinding {

  @Bindable
  protected String mTitle;

  /**
   * The layout exposes no named view fields, so only the component, root and local field count
   * reach the base class.
   */
  protected NotificationsSectionHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the text and schedule a rebind rather than writing to the view
   * immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static NotificationsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NotificationsSectionHeaderBinding>inflate(inflater, R.layout.notifications_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return DataBindingUtil.<NotificationsSectionHeaderBinding>inflate(inflater, R.layout.notifications_section_header, null, false, component);
  }

  public static NotificationsSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationsSectionHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a notifications_section_header layout.
    return (NotificationsSectionHeaderBinding) bind(component, view, R.layout.notifications_section_header);
  }
}
