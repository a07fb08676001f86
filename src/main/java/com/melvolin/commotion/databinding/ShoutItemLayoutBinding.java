/*
 * Declares the binding type for a shout item layout. It exposes an audio attachment, an image
 * attachment, the message text, a timestamp and an included header binding. It also has five
 * bindable inputs (handler, station, item, message data and a timestamp flag) whose setters a
 * concrete binding supplies. Every static inflate and bind overload targets shout_item_layout, and
 * falls back to the default binding component when none is passed. The header is registered as a
 * contained binding in the constructor, so its rebinds go through this binding.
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
import androidx.databinding.DataBindingUtil;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.ItemHandler;

public abstract class ShoutItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ItemHandler mHandler;
    @Bindable
    protected Station mStation;
    @Bindable
    protected Item mItem;
    @Bindable
    protected Message mData;
    /**
     * Boxed, so an unset value reads back as null rather than false.
     */
    @Bindable
    protected Boolean mShowTimestamp;
    @NonNull
    public final TextView audioAttachment;
    /**
     * A separate binding for the included header layout, with its own item and station inputs that
     * are set apart from this binding's inputs.
     */
    @NonNull
    public final ShoutItemHeaderLayoutBinding header;
    @NonNull
    public final ImageView imageAttachment;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView shoutItemTimestamp;

    protected ShoutItemLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView audioAttachment, ShoutItemHeaderLayoutBinding header, ImageView imageAttachment, TextView message, TextView shoutItemTimestamp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAttachment = audioAttachment;
        this.header = header;
        // Marks this binding as the header's container, so a rebind requested on the header is
        // routed through this binding instead of running on its own.
        setContainedBinding(this.header);
        this.imageAttachment = imageAttachment;
        this.message = message;
        this.shoutItemTimestamp = shoutItemTimestamp;
    }
    /**
     * The setters are left to the concrete binding. The getters below only return the protected
     * fields, which stay null until set.
     */
    public abstract void setHandler(@Nullable ItemHandler Handler);
    public abstract void setStation(@Nullable Station Station);
    public abstract void setItem(@Nullable Item Item);
    public abstract void setData(@Nullable Message Data);
    public abstract void setShowTimestamp(@Nullable Boolean ShowTimestamp);
    @Nullable
    public ItemHandler getHandler() {
        return mHandler;
    }
    @Nullable
    public Station getStation() {
        return mStation;
    }
    @Nullable
    public Item getItem() {
        return mItem;
    }
    @Nullable
    public Message getData() {
        return mData;
    }
    @Nullable
    public Boolean getShowTimestamp() {
        return mShowTimestamp;
    }
    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root supplies only
        // layout parameters.
        return (ShoutItemLayoutBinding)androidx.databinding.DataBindingUtil.<ShoutItemLayoutBinding>inflate(inflater, com.melvolin.commotion.R.layout.shout_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the returned root view.
        return (ShoutItemLayoutBinding)androidx.databinding.DataBindingUtil.<ShoutItemLayoutBinding>inflate(inflater, com.melvolin.commotion.R.layout.shout_item_layout, null, false, bindingComponent);
    }
    public static ShoutItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoutItemLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The cast expects that view to come from
        // shout_item_layout.
        return (ShoutItemLayoutBinding)bind(bindingComponent, view, com.melvolin.commotion.R.layout.shout_item_layout);
    }
}
