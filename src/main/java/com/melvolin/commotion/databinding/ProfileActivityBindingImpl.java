/*
 * Binds the profile screen to a ProfileViewModel and a ProfileActivity.Handler. Each setter sets
 * its own dirty bit and requests a rebind. executeBindings uses two masks so that handler changes
 * only reset the view-history button's click listener, while view-model or station changes only
 * retint the button from the station's color string. The nested OnClickListenerImpl is created
 * once and re-pointed at each new handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the five-element array from mapBindings. Slots 0 and 1 (root and
        // view-history button) are read directly in the private constructor.
        sViewsWithIds.put(R.id.profile_accounts_view, 2);
        sViewsWithIds.put(R.id.account_recycler_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton viewHistoryButton;
    // listeners
    private com.melvolin.commotion.databinding.ProfileActivityBindingImpl.OnClickListenerImpl viewHistoryClickListener;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the station LiveData, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewHistoryButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.viewHistoryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xa and 0xd, so the first bind sets both the listener and
                // the tint.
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
        // Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileActivity.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new handler rebinds the listener but leaves the tint
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is only in mask 0xd: a new view model re-reads its station and retints, without
            // touching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the station LiveData registered in executeBindings.
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0xd only, so a new station value retints the button.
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
        com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler = mHandler;
        com.melvolin.commotion.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelStationTintColor = null;
        android.view.View.OnClickListener handlerOnClickViewHistoryAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // 0xa is handler (0x2) plus initial (0x8). Example: after setHandler, dirtyFlags is 0x2.
        // 0x2 & 0xa is nonzero, so the listener is rebuilt, and 0x2 & 0xd is 0, so the tint is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null handler the listener variable stays null, and the button's click
                // listener is cleared below.
                if (handler != null) {
                    // read handler::onClickViewHistory
                    handlerOnClickViewHistoryAndroidViewViewOnClickListener = (((viewHistoryClickListener == null) ? (viewHistoryClickListener = new com.melvolin.commotion.databinding.ProfileActivityBindingImpl.OnClickListenerImpl()) : viewHistoryClickListener).setValue(handler));
                }
        }
        // 0xd is station (0x1), view model (0x4) and initial (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Registering null when there is no view model detaches the station observed
                // before.
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }


                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().tintColor
                    viewModelStationTintColor = viewModelStationGetValue.tintColor;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
            // Runs only when getBuildSdkInt() is 21 or higher. On older devices the button keeps
            // its existing tint.
            this.viewHistoryButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passing null removes any previous click listener.
            this.viewHistoryButton.setOnClickListener(handlerOnClickViewHistoryAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind with a non-null
         * handler.
         */
        private com.melvolin.commotion.ui.profile.ProfileActivity.Handler value;
        public com.melvolin.commotion.databinding.ProfileActivityBindingImpl.OnClickListenerImpl setValue(com.melvolin.commotion.ui.profile.ProfileActivity.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener, while this
            // instance is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null handler.
            this.value.onClickViewHistory(arg0); 
        }
    }
}
