/*
 * Fills the title and body text views from the bound Ad and loads its image. Clicks on the root
 * layout become onClickStreamAd calls on the handler, carrying the bound Item. The setters for
 * item, handler and data set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and reapplies only the views that they affect.
 */
package com.melvolin.commotion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.generated.callback.OnClickListener;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.shared.BindingAdapters;
import com.melvolin.commotion.ui.shared.ItemHandler;

public class AdItemLayoutBindingImpl extends AdItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the four slots from mapBindings come back as root 0, image 1, title 2
        // and body 3, matching the casts below.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback10;

    public AdItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is watched; only the setters and
        // invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 routes clicks into _internalCallbackOnClick; it is
        // attached in executeBindings only when bit 0x20 is set.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit with no variable; on its own it passes the 0x30 mask, so a full
                // pass sets the texts, the image and the click listener.
                mDirtyFlags = 0x20L;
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
        if (BR.station == variableId) {
            setStation((Station) variable);
        }
        else if (BR.item == variableId) {
            setItem((Item) variable);
        }
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ItemHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable Station Station) {
        this.mStation = Station;
    }
    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // No view is bound from the item; the click callback reads mItem at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
    }
    @Override
    public void setHandler(@Nullable ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Ad Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is part of the 0x30 mask, so a new Ad refreshes the title, body and image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing under the lock lets setter calls made during this pass set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        Item item = mItem;
        String dataTitle = null;
        ItemHandler handler = mHandler;
        Ad data = mData;
        String dataImage = null;
        String dataContent = null;

        if ((dirtyFlags & 0x30L) != 0) {

                // For a null Ad all three strings stay null, so both text views are set to null
                // and loadImage gets a null URL with a null Drawable.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.image
                    dataImage = data.image;
                    // read data.content
                    dataContent = data.content;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.adItemBody, dataContent);
            BindingAdapters.loadImage(this.adItemImage, dataImage, (Drawable) null);
            TextViewBindingAdapter.setText(this.adItemTitle, dataTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation; the callback reads the handler and item on
            // each click, so later setHandler or setItem calls need no reattachment.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemHandler handler = mHandler;
        Item item = mItem;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, the click is dropped; a null item is still passed through to the
        // handler.
        if (handlerJavaLangObjectNull) {
            handler.onClickStreamAd(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): item
        flag 2 (0x4L): showTimestamp
        flag 3 (0x8L): handler
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
