/*
 * Fills a single header TextView from a message and a station. It shows the user name as text, an
 * avatar drawable on the left and a network icon on the right, and applies a theme built from both
 * inputs. setStation and setItem set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the bits and reapplies the text and drawables only for item changes, but
 * reapplies the theme for any change. No observable fields are tracked, so a change inside an
 * existing Message or Station shows only after a setter or invalidateAll runs again.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class ShoutItemHeaderLayoutBindingImpl extends ShoutItemHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views beyond the root need to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ShoutItemHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShoutItemHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so the first pass sets the text, both
                // drawables and the theme.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.stream.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // 0x1 is only in mask 0x7, so a new station reapplies the theme but leaves the text
            // and drawables alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.stream.Message Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both masks, so a new item refreshes everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String itemUserAvatarUrl = null;
        java.lang.String itemUserName = null;
        // Stays 0 when item is null, and 0 is then what setDrawableRightImage receives.
        int itemGetNetworkResource = 0;
        com.melvolin.commotion.model.stream.Message item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                // The inner check skips reading the item when only the station changed, because
                // these values are used only in the 0x6 block. A null item leaves name and avatar
                // null and the resource 0, and those are applied as they are.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.userAvatarUrl
                    itemUserAvatarUrl = item.userAvatarUrl;
                    // read item.getNetworkResource
                    itemGetNetworkResource = item.getNetworkResource();
                    // read item.userName
                    itemUserName = item.userName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, if only setStation ran, dirtyFlags is 0x1. Then 0x1 & 0x6 is 0, so this
            // block is skipped, while 0x1 & 0x7 is 1, so the theme below still runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemUserName);
                com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableLeftImage(this.mboundView0, itemUserAvatarUrl);
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableRightImage(this.mboundView0, itemGetNetworkResource);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The station and the item are passed even when null. From this layout the last
            // argument is always null.
            com.melvolin.commotion.ui.shared.BindingAdapters.setMessageTheme(this.mboundView0, station, item, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
