/*
 * Declares the typed binding for ad_item_layout. It holds references to the body text, image and
 * title views, plus five bindable variables: handler, station, item, a timestamp flag and the Ad
 * data. A subclass supplies each setter and decides which ones trigger a rebind, and the getters
 * return the fields unchanged. The inflate and bind overloads resolve through DataBindingUtil with
 * the ad_item_layout id, and they use the default component when none is passed.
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
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.shared.ItemHandler;

public abstract class AdItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView adItemBody;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemTitle;

  /**
   * Receives click callbacks from the subclass; while it is null, clicks on the item are ignored.
   */
  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  /**
   * Passed to the handler together with the clicked view, whereas the displayed text and image
   * come from mData.
   */
  @Bindable
  protected Item mItem;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * Supplies the title, content and image URL shown in the three views.
   */
  @Bindable
  protected Ad mData;

  /**
   * The views are passed in rather than looked up here, so a subclass must map them from the
   * inflated hierarchy before calling this.
   */
  protected AdItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView adItemBody, ImageView adItemImage, TextView adItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemBody = adItemBody;
    this.adItemImage = adItemImage;
    this.adItemTitle = adItemTitle;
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

  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  public abstract void setData(@Nullable Ad data);

  @Nullable
  public Ad getData() {
    return mData;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AdItemLayoutBinding>inflate(inflater, R.layout.ad_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that the caller attaches.
    return DataBindingUtil.<AdItemLayoutBinding>inflate(inflater, R.layout.ad_item_layout, null, false, component);
  }

  public static AdItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AdItemLayoutBinding) bind(component, view, R.layout.ad_item_layout);
  }
}
