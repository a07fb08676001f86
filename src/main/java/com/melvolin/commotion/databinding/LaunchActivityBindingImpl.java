/*
 * Binds the launch screen: a RelativeLayout root, a FrameLayout in slot 2, and an included loading
 * layout in slot 1 whose binding is driven from here. The view model's isReadyToLaunch LiveData is
 * observed through local field 0. When that value or the view model changes, executeBindings
 * unpacks the Resource into status and message and pushes them, with the retry handler, into the
 * included binding, then runs that binding's pass in the same call. The dirty bits are 0x1 for the
 * LiveData value, 0x2 for the handler, 0x4 for the view model and 0x8 for full invalidation.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child binding.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class LaunchActivityBindingImpl extends LaunchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that contains the include. The include tagged loading_resource gets
        // slot 1, and its layout resource is given so that mapBindings can build the child
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_resource"},
            new int[] {1},
            new int[] {R.layout.loading_resource});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_fragment_prep, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.melvolin.commotion.databinding.LoadingResourceBinding mboundView0;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (com.melvolin.commotion.databinding.LoadingResourceBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full rebind of this screen also refreshes every
        // view of the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding runs
        // the child's pass from executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.handler == variableId) {
                setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.melvolin.commotion.ui.LaunchViewModel) variable);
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
            // Only the handler bit is set. executeBindings then pushes the handler to the child
            // under mask 0xa, without reading the view model again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model causes its isReadyToLaunch LiveData
            // to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the included binding works under the same lifecycle as
        // this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReadyToLaunch((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReadyToLaunch(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.Boolean>> ViewModelIsReadyToLaunch, int fieldId) {
        // BR._all marks a change of the LiveData's value. Any other field ID is ignored and
        // reported as not handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        com.melvolin.commotion.ui.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelIsReadyToLaunchMessage = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.Boolean>> viewModelIsReadyToLaunch = null;
        com.melvolin.commotion.model.ResourceStatus viewModelIsReadyToLaunchStatus = null;

        // 0xd is 0x1|0x4|0x8: a new LiveData value, a new view model, or full invalidation. For
        // example, setHandler alone leaves flags at 0x2, and 0x2 & 0xd is 0, so the view model is
        // not read.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadyToLaunch
                        viewModelIsReadyToLaunch = viewModel.isReadyToLaunch;
                    }
                    // This runs even when the LiveData is null, so slot 0 follows whatever the
                    // current view model offers, including nothing.
                    updateLiveDataRegistration(0, viewModelIsReadyToLaunch);


                    if (viewModelIsReadyToLaunch != null) {
                        // read viewModel.isReadyToLaunch.getValue()
                        com.melvolin.commotion.model.Resource<java.lang.Boolean> viewModelIsReadyToLaunchGetValue = viewModelIsReadyToLaunch.getValue();


                        // When there is no value yet, status and message stay null and are still
                        // pushed to the child below.
                        if (viewModelIsReadyToLaunchGetValue != null) {
                            // read viewModel.isReadyToLaunch.getValue().message
                            viewModelIsReadyToLaunchMessage = viewModelIsReadyToLaunchGetValue.message;
                            // read viewModel.isReadyToLaunch.getValue().status
                            viewModelIsReadyToLaunchStatus = viewModelIsReadyToLaunchGetValue.status;
                        }
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The guard is the same 0xd mask as the read above, so the child only receives values
            // computed in this pass.
            this.mboundView0.setStatus(viewModelIsReadyToLaunchStatus);
            this.mboundView0.setMessage(viewModelIsReadyToLaunchMessage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is 0x2|0x8, so the handler is pushed when it changes or on full invalidation.
            this.mboundView0.setHandler(handler);
        }
        // Runs the child's pending bindings now, so the values set above reach its views in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
