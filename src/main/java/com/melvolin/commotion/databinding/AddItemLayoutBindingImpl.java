/*
 * Binds a layout whose only bound view is a TextView root. The message string becomes its text,
 * the station's tintColor goes to BindingAdapters.setTextDrawableTint, and clicks reach the
 * handler's onAddItem. Each setter records a dirty bit and requests a rebind. executeBindings
 * later takes the bits under the lock and updates only the views whose mask overlaps them. The
 * click listener is wired once and reads mHandler at click time, so changing the handler needs no
 * view update.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class AddItemLayoutBindingImpl extends AddItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AddItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, the root TextView at index 0. Both static tables are null,
        // so there are no included layouts and no id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing the view's own tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Flags a full refresh so the first executeBindings sets the text, the listener and the
        // tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone matches every mask in
                // executeBindings, so the three variable bits are not needed for a full refresh.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.OnAddItemHandler) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.OnAddItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2; the click callback reads mHandler
            // directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observables are registered and this is never given a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter called during this pass marks bits
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.OnAddItemHandler handler = mHandler;
        java.lang.String message = mMessage;
        java.lang.String stationTintColor = null;

        // 0x9 is station or full refresh. With a null station, stationTintColor stays null and is
        // still passed to the tint adapter below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.tintColor;
                }
        }
        // 0xc is message or full refresh. For example, after only setMessage the flags are 0x4, so
        // the text is updated and the tint is not.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, message);
        }
        // Only a full refresh sets the listener, and it is the same mCallback1 instance each time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView0, stationTintColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.shared.OnAddItemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // If no handler is bound, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onAddItem();
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
