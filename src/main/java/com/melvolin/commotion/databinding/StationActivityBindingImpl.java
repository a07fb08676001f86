/*
 * Binds the station screen, a CoordinatorLayout holding the toolbar, the collapsing app bar and
 * the bottom navigation, to a StationViewModel and a Menu. Four LiveData members of the view model
 * (navigation colors, canSwitchStation, station and active account) are observed as local fields 0
 * to 3. A change to any of them sets its own bit through onFieldChange, and setting the menu or
 * the view model sets bit 0x10 or 0x20. executeBindings takes the bits, rereads only the LiveData
 * groups those bits touch, and applies the results to the navigation tint and, through adapter
 * calls, to the toolbar.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class StationActivityBindingImpl extends StationActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The app bar and the collapsing toolbar have no bindings of their own, so they are found
        // by id and stored at indices 3 and 4. This is why mapBindings is sized 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.melvolin.commotion.R.id.toolbar_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public StationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed LiveData, numbered to match the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        // Only the views with bindings carry layout tags to clear; the two views found by id need
        // none.
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full pass. Each group mask (0x61, 0x66, 0x64, 0x78) contains it, so
                // the first pass reads and registers all four LiveData.
                mDirtyFlags = 0x40L;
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
        if (BR.menu == variableId) {
            setMenu((android.view.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.station.StationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable android.view.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // The menu bit 0x10 appears only in mask 0x78, so a new menu reapplies just the
            // profile icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.station.StationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model, or a null one, rereads and
            // re-registers all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationColorStateList((androidx.lifecycle.LiveData<android.content.res.ColorStateList>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSwitchStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigationColorStateList(androidx.lifecycle.LiveData<android.content.res.ColorStateList> ViewModelNavigationColorStateList, int fieldId) {
        // BR._all means the LiveData value changed. The bit sends the next pass back to the
        // matching group, and returning true asks for that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSwitchStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSwitchStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelActiveAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSwitchStationGetValue = false;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.model.user.Account viewModelActiveAccountGetValue = null;
        android.content.res.ColorStateList viewModelNavigationColorStateListGetValue = null;
        // menu
        android.view.Menu menu = mMenu;
        // viewModel
        com.melvolin.commotion.ui.station.StationViewModel viewModel = mViewModel;
        // viewModel.canSwitchStation
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSwitchStation = null;
        // viewModel.activeAccount
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelActiveAccount = null;
        // viewModel.station
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        // viewModel.navigationColorStateList
        androidx.lifecycle.LiveData<android.content.res.ColorStateList> viewModelNavigationColorStateList = null;
        // viewModel.canSwitchStation.getValue()
        java.lang.Boolean viewModelCanSwitchStationGetValue = null;

        // 0x7f covers all seven bits, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the color list (0x1), the view model (0x20) or a full pass (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.navigationColorStateList
                    viewModelNavigationColorStateList = viewModel.navigationColorStateList;
                }
                // Registering null when the view model is null drops the observer left on an
                // earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelNavigationColorStateList);


                if (viewModelNavigationColorStateList != null) {
                    // read viewModel.navigationColorStateList.getValue()
                    viewModelNavigationColorStateListGetValue = viewModelNavigationColorStateList.getValue();
                }
            }
            // canSwitchStation and station are read together because configureStationToolbar needs
            // both, so a change to either (0x2 or 0x4) rereads both values.
            if ((dirtyFlags & 0x66L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSwitchStation
                    viewModelCanSwitchStation = viewModel.canSwitchStation;
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(1, viewModelCanSwitchStation);
                updateLiveDataRegistration(2, viewModelStation);


                if (viewModelCanSwitchStation != null) {
                    // read viewModel.canSwitchStation.getValue()
                    viewModelCanSwitchStationGetValue = viewModelCanSwitchStation.getValue();
                }
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }

                // A missing or null canSwitchStation value becomes false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanSwitchStationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSwitchStationGetValue);
            }
            // 0x78 is the account (0x8), the menu (0x10), the view model or a full pass.
            if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeAccount
                    viewModelActiveAccount = viewModel.activeAccount;
                }
                updateLiveDataRegistration(3, viewModelActiveAccount);


                if (viewModelActiveAccount != null) {
                    // read viewModel.activeAccount.getValue()
                    viewModelActiveAccountGetValue = viewModelActiveAccount.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same ColorStateList, or null, tints both the icons and the labels.
            this.bottomNavigationView.setItemIconTintList(viewModelNavigationColorStateListGetValue);
            this.bottomNavigationView.setItemTextColor(viewModelNavigationColorStateListGetValue);
        }
        // Only 0x4 and the broad bits reach this call. For example, a canSwitchStation emission
        // sets 0x2: mask 0x66 matches but 0x64 does not, so only configureStationToolbar runs and
        // the theme is left unchanged.
        if ((dirtyFlags & 0x64L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            com.melvolin.commotion.ui.station.StationBindingAdapters.configureStationToolbar(this.toolbar, viewModelStationGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelCanSwitchStationGetValue);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // The menu and the account are each passed through as they are, including when they
            // are null.
            com.melvolin.commotion.ui.station.StationBindingAdapters.setUserProfileIcon(this.toolbar, menu, viewModelActiveAccountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.navigationColorStateList
        flag 1 (0x2L): viewModel.canSwitchStation
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): viewModel.activeAccount
        flag 4 (0x10L): menu
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
