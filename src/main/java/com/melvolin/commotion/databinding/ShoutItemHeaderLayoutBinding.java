/*
 * Declares the binding type for a shout header view. It holds a message item and a station as
 * bindable values, and leaves their setters to a concrete binding that redraws the view. Every
 * static inflate and bind overload resolves to the shout_item_header_layout resource, and uses the
 * default binding component when none is passed.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;

public abstract class ShoutItemHeaderLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The fields are protected so that concrete setters can store into them. The getters return
     * whatever was last stored, or null until a setter runs.
     */
    @Bindable
    protected Message mItem;
    @Bindable
    protected Station mStation;

    protected ShoutItemHeaderLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.melvolin.commotion.model.stream.Message Item);
    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }
    @Nullable
    public com.melvolin.commotion.model.stream.Message getItem() {
        return mItem;
    }
    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);
    @NonNull
    public static ShoutItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the full overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoutItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root is used only
        // for layout parameters.
        return (ShoutItemHeaderLayoutBinding)androidx.databinding.DataBindingUtil.<ShoutItemHeaderLayoutBinding>inflate(inflater, com.melvolin.commotion.R.layout.shout_item_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoutItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoutItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a hierarchy.
        return (ShoutItemHeaderLayoutBinding)androidx.databinding.DataBindingUtil.<ShoutItemHeaderLayoutBinding>inflate(inflater, com.melvolin.commotion.R.layout.shout_item_header_layout, null, false, bindingComponent);
    }
    public static ShoutItemHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoutItemHeaderLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated. The cast expects that view to come from
        // shout_item_header_layout.
        return (ShoutItemHeaderLayoutBinding)bind(bindingComponent, view, com.melvolin.commotion.R.layout.shout_item_header_layout);
    }
}
