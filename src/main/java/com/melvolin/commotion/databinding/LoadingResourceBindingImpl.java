/*
 * Binds a small status panel: a ConstraintLayout root holding a status label (slot 1), an error
 * text (slot 2) and a retry button (slot 3). It has three inputs, status, handler and message,
 * which are set from outside, for example by an including binding. Each setter sets one dirty bit
 * (0x1, 0x2 or 0x4, with 0x8 for full invalidation) and requests a rebind. executeBindings applies
 * the ERROR check to the root and the error text, makes retry visible only for ERROR with a
 * non-null handler, and writes the message into the error text. Button clicks come back through
 * _internalCallbackOnClick, which calls the current handler.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.model.ResourceStatus;

public class LoadingResourceBindingImpl extends LoadingResourceBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No IDs or includes are mapped, so all four views reach the bindings array by index
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener serves every rebind. It forwards clicks to _internalCallbackOnClick with
     * source ID 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LoadingResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            if (BR.status == variableId) {
                setStatus((com.melvolin.commotion.model.ResourceStatus) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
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
    public void setStatus(@Nullable com.melvolin.commotion.model.ResourceStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Status feeds two masks: 0x9 for the error visibility and the status label, and 0xb
            // for the retry visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit falls only in mask 0xb, so a handler change recomputes retry
            // visibility and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The message bit falls only in mask 0xc, so a message change rewrites only the error
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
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
        com.melvolin.commotion.model.ResourceStatus status = mStatus;
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        java.lang.String message = mMessage;
        boolean isError = false;
        boolean statusErrorAndHandlerNotNull = false;
        boolean handlerNotNull = false;
        boolean retryVisible = false;

        // 0x9 is status (0x1) or full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                    // read ResourceStatus.ERROR
                    isError = (com.melvolin.commotion.model.ResourceStatus.ERROR) == (status);
        }
        // 0xb covers status, handler and full invalidation, which are the inputs that decide retry
        // visibility.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read handler != null
                    handlerNotNull = (handler) != (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(handlerNotNull) {
                            // Bits 0x20 and 0x10 exist only in this local copy. They record which
                            // branch of the ternary below must be evaluated, so the status
                            // comparison runs only when a handler is present.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: a handler is set and the status is ERROR. The handler is non-null, so 0x20 is
        // set, the comparison gives true and retryVisible becomes true. With a null handler, 0x10
        // is set instead and retryVisible stays false whatever the status.
        if ((dirtyFlags & 0x20L) != 0) {

                    // read (status) == (ResourceStatus.ERROR)
                    statusErrorAndHandlerNotNull = (ResourceStatus.ERROR) == (status);
        }
        if (((dirtyFlags & 0xbL) != 0)) {
            retryVisible = handlerNotNull ? statusErrorAndHandlerNotNull : false;
        }
        // 0xc is message (0x4) or full invalidation (0x8). A null message is passed straight to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, message);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.errorText, isError);
            // The same isError value is applied to the root, so the whole panel, status label
            // included, follows the ERROR check.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView0, isError);
            // The label text comes from resourceStatusToString applied to the status as it is, and
            // that status may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, com.melvolin.commotion.ui.shared.BindingAdapters.resourceStatusToString(status));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on full invalidation, since the listener never changes after
            // construction.
            this.retryButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.retryButton, retryVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerNotNull = false;
        // mHandler is read once into a local, so a concurrent setHandler cannot change it between
        // the null check and the call.
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;

        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {
            // sourceId is not checked; the only listener here uses ID 1. With no handler, a click
            // does nothing.
            handler.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
