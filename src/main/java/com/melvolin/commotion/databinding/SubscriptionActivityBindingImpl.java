/*
 * Connects the subscription screen's view model and retry handler to the included loading_resource
 * binding. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads viewModel.subscriptions
 * and registers it as the observed field. It then pushes status, message and handler into the
 * included binding and runs that binding's work at once. The constructor maps the view tree into
 * slots, adopts the include as a contained binding and starts with a full refresh.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Feeds the status and message of the view model's subscriptions to the included
 * loading_resource, whose retry button calls the handler.
 */
public class SubscriptionActivityBindingImpl extends SubscriptionActivityBinding  {

    /**
     * Tells mapBindings where the include sits, so that slot 2 holds its binding object rather
     * than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the FrameLayout at 1, loading_resource included in it at 2,
        // and the two id-only views at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"loading_resource"},
            new int[] {2},
            new int[] {com.melvolin.commotion.R.layout.loading_resource});
        // Maps view ids to slots, so the list and the toolbar land where the superclass
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.sub_recycler_view, 3);
        sViewsWithIds.put(com.melvolin.commotion.R.id.sub_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.melvolin.commotion.databinding.LoadingResourceBinding mboundView11;

    public SubscriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 5 slots, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.subscriptions, observed under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // setTag(null) clears the layout's binding tags from these views once they are mapped.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.melvolin.commotion.databinding.LoadingResourceBinding) bindings[2];
        // Makes the include pass its rebind requests up to this binding, so both refresh in one
        // pass.
        setContainedBinding(this.mboundView11);
        // Tags root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. That replaces any pending bits, which is
                // fine because 0x8 passes both the 0xd and the 0xa tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is waiting either here or inside the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare leaves everything unchanged and returns false.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is picked up only by the 0xa test in executeBindings. A new handler is therefore
            // resent alone, without status or message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under 0xd, so a new view model leads to re-reading subscriptions and
            // resending status and message, while the handler is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include keeps its own owner, so the owner is passed down to it as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, viewModel.subscriptions, is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptions((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Subscription>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptions(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Subscription>>> ViewModelSubscriptions, int fieldId) {
        // Only a change of the whole LiveData value (BR._all) sets 0x1. Any other field id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means bits set by setters during
            // this pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        com.melvolin.commotion.ui.subscription.SubscriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Subscription>>> viewModelSubscriptions = null;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Subscription>> viewModelSubscriptionsGetValue = null;
        com.melvolin.commotion.model.ResourceStatus viewModelSubscriptionsStatus = null;
        java.lang.String viewModelSubscriptionsMessage = null;

        // 0xd is subscriptions (0x1), viewModel (0x4) or a full refresh (0x8). A null view model,
        // LiveData or value leaves status and message null, and those nulls go to the include.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptions
                    viewModelSubscriptions = viewModel.subscriptions;
                }
                // This is called even when viewModelSubscriptions is null, so replacing or
                // clearing the view model stops observation of the old LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelSubscriptions);


                if (viewModelSubscriptions != null) {
                    // read viewModel.subscriptions.getValue()
                    viewModelSubscriptionsGetValue = viewModelSubscriptions.getValue();
                }


                if (viewModelSubscriptionsGetValue != null) {
                    // read viewModel.subscriptions.getValue().status
                    viewModelSubscriptionsStatus = viewModelSubscriptionsGetValue.status;
                    // read viewModel.subscriptions.getValue().message
                    viewModelSubscriptionsMessage = viewModelSubscriptionsGetValue.message;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The handler goes down when 0x2 or 0x8 is set. For example, setHandler alone leaves
            // flags at 0x2, which fails the 0xd test below, so status and message are not resent.
            this.mboundView11.setHandler(handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Message and status both come from the same getValue() snapshot read above.
            this.mboundView11.setMessage(viewModelSubscriptionsMessage);
            this.mboundView11.setStatus(viewModelSubscriptionsStatus);
        }
        // Runs the include's pending bindings straight away, so it matches this pass instead of
        // waiting for a later frame.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscriptions
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
