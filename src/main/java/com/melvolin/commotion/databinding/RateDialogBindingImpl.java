/*
 * Binds the rate dialog's views to a click handler and a view model, and redraws only the parts
 * whose inputs changed. The setters and the station LiveData observer each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock. It attaches the button listeners when the handler bit or the invalidate bit is set, and
 * reapplies the tint colors when the view-model, station or invalidate bit is set. The station
 * LiveData is tracked as local field 0, so its value changes arrive through onFieldChange.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class RateDialogBindingImpl extends RateDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registering the two text views by id makes mapBindings place them at indexes 4 and 5,
        // where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_title_text_view, 4);
        sViewsWithIds.put(R.id.rating_rationale_text_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickRateAndroidViewViewOnClickListener;

    public RateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 is the root ConstraintLayout, 1 to 3 are the checkbox
        // and the two buttons, and 4 and 5 are the text views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, which here is only the station LiveData
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            );
        // The tags served only to locate these views during mapping, so clearing them leaves each
        // view's tag unset.
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderCheckBox.setTag(null);
        setRootTag(root);
        // Marks every input dirty, so the first pass applies the listeners and colors even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because both masks used in executeBindings (0xa
                // and 0xd) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.rating.RateDialogHandlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.rating.RateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.rating.RateDialogHandlers Handler) {
        // Bit 0x2 falls only in mask 0xa, so a new handler swaps the button listeners without
        // recomputing the tint colors.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.rating.RateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model makes the next pass re-read its
            // station and move the field-0 registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the station LiveData registered in executeBindings. Any other
                // id is ignored and returns false.
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // BR._all means the whole LiveData value changed. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xd, so the next pass re-reads the station's tintColor
                    // and recolors the views.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationTintColor = null;
        com.melvolin.commotion.ui.rating.RateDialogHandlers handler = mHandler;
        com.melvolin.commotion.ui.rating.RateDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        OnClickListenerImpl1 handlerOnClickRateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerOnClickCancelAndroidViewViewOnClickListener = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // With a null handler both listener locals stay null, and the buttons below lose any
        // listener they had.
        if (((dirtyFlags & 0xaL) != 0) && handler != null) {
            // read handler::onClickCancel
            handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
            // read handler::onClickRate
            handlerOnClickRateAndroidViewViewOnClickListener = (((mHandlerOnClickRateAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickRateAndroidViewViewOnClickListener).setValue(handler));
        }
        // 0xd is 0x8 | 0x4 | 0x1: invalidate, view model or station.
        if (((dirtyFlags & 0xdL) != 0)) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // This call runs even when viewModelStation is null, so a LiveData from an earlier
                // view model stops being observed as field 0.
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }


                // A null at any step from viewModel to the station value leaves tintColor null,
                // and that null is what goes to stringToColorStateList.
                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().tintColor
                    viewModelStationTintColor = viewModelStationGetValue.tintColor;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here clears any listener set on an earlier pass.
            this.cancelButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.continueButton.setOnClickListener(handlerOnClickRateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.cancelButton.setTextColor(BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            // setBackgroundTintList and setButtonTintList need API 21, so below that level only
            // the cancel button's text color follows the station.
            if(getBuildSdkInt() >= 21) {
                this.continueButton.setBackgroundTintList(BindingAdapters.stringToColorStateList(viewModelStationTintColor));
                this.reminderCheckBox.setButtonTintList(BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.rating.RateDialogHandlers value;
        /**
         * Returns null for a null handler, so the button gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.rating.RateDialogHandlers value) {
            // One instance is kept per binding and reused on every rebind; only its target
            // changes.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickCancel on the handler stored at the last bind that set it.
            this.value.onClickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.rating.RateDialogHandlers value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.rating.RateDialogHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickRate on the handler stored at the last bind that set it.
            this.value.onClickRate(arg0);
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
}
