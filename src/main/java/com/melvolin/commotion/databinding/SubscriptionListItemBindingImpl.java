package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Binds one subscription: its name, and a switch that shows whether the user is subscribed. A tap
 * on the switch hands the subscription and the switch's new state to the handler; setting the
 * state from the data does not.
 */
public class SubscriptionListItemBindingImpl extends SubscriptionListItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public SubscriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionName.setTag(null);
        this.subscriptionSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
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
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler) variable);
        }
        else if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.subscription == variableId) {
            setSubscription((com.melvolin.commotion.model.Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler Handler) {
        // The click callback reads mHandler when clicked, so nothing needs rebinding.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * No expression reads the station, so it is stored without a dirty flag or rebind.
     */
    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
    }
    @Override
    public void setSubscription(@Nullable com.melvolin.commotion.model.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscription);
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
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        java.lang.String subscriptionName1 = null;
        boolean subscriptionSubscribed = false;

        // 0xc is subscription (0x4) or a full refresh (0x8). A null subscription clears the name
        // and turns the switch off.
        if ((dirtyFlags & 0xcL) != 0) {

                if (subscription != null) {
                    // read subscription.name
                    subscriptionName1 = subscription.name;
                    // read subscription.subscribed
                    subscriptionSubscribed = subscription.subscribed;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionName, subscriptionName1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscriptionSwitch, subscriptionSubscribed);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.subscriptionSwitch.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;
        // subscription
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        // ((android.widget.CompoundButton) callbackArg_0).isChecked()
        boolean callbackArg0IsChecked = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The click has already toggled the switch, so isChecked() is the state asked for.
            callbackArg0IsChecked = ((android.widget.CompoundButton) callbackArg_0).isChecked();

            handler.onToggleSubscription(subscription, callbackArg0IsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): station
        flag 2 (0x4L): subscription
        flag 3 (0x8L): null
    flag mapping end*/
}
