/*
 * Binds the splash layout: a RelativeLayout root with one ImageView whose image comes from
 * viewModel.splashScreen. Setting the view model sets bit 0x2 and requests a rebind.
 * executeBindings then registers an observer on the splashScreen LiveData as local field 0 and
 * passes the data of its current Resource to loadImage. When that LiveData emits, onFieldChange
 * sets bit 0x1, so the next pass rereads the value and reloads the image.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound slots: the root at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot used for observing viewModel.splashScreen.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass. The single mask 0x7 in executeBindings covers it, so the
                // image is loaded on the first pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read splashScreen from the new view model and move the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplashScreen((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.SplashScreen>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashScreen(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.SplashScreen>> ViewModelSplashScreen, int fieldId) {
        // BR._all means the LiveData value itself changed. Flag 0x1 then makes executeBindings
        // reread it, and returning true reports that a rebind is needed.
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
        // localize variables for thread safety
        // viewModel
        com.melvolin.commotion.ui.splash.SplashViewModel viewModel = mViewModel;
        // viewModel.splashScreen
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.SplashScreen>> viewModelSplashScreen = null;
        // viewModel.splashScreen.getValue()
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.SplashScreen> viewModelSplashScreenGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.splashScreen.getValue().data
        com.melvolin.commotion.model.SplashScreen viewModelSplashScreenGetValueData = null;

        // 0x7 is any of the splashScreen value (0x1), the view model (0x2) or a full pass (0x4).
        // With a null view model, splashScreen stays null, and registering null for field 0 drops
        // the observer on any earlier LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.splashScreen
                viewModelSplashScreen = viewModel.splashScreen;
            }
            // Registration comes before getValue, so field 0 always tracks the LiveData of the
            // current view model.
            updateLiveDataRegistration(0, viewModelSplashScreen);


            if (viewModelSplashScreen != null) {
                // read viewModel.splashScreen.getValue()
                viewModelSplashScreenGetValue = viewModelSplashScreen.getValue();
            }


            // A null LiveData, a null Resource or null data all lead to null being passed to
            // loadImage.
            if (viewModelSplashScreenGetValue != null) {
                // read viewModel.splashScreen.getValue().data
                viewModelSplashScreenGetValueData = viewModelSplashScreenGetValue.data;
            }
        }
        // Uses the same mask as the read block, so the image is reloaded exactly when the value
        // was reread.
        if ((dirtyFlags & 0x7L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.mboundView1, viewModelSplashScreenGetValueData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.splashScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
