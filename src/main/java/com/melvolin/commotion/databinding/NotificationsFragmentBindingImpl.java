/*
 * Drives the notifications screen from a view model and a handler. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock,
 * re-registers the two LiveData fields it reads, and updates only the views those bits affect.
 * Observed fields 0 and 1 are viewModel.hasNotifications and viewModel.station, and onFieldChange
 * routes their change notices to bits 0x1 and 0x2. The sign-up button's listener is one reused
 * OnClickListenerImpl that wraps the current handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Shows the "no notifications" note while the view model's hasNotifications is not true, tints the
 * sign-up button with the station's colour, and sends its taps to the handler.
 */
public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view has no binding expression, so it is found by id and placed at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.notifications_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickSignUpButtonAndroidViewViewOnClickListener;

    public NotificationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 the root LinearLayout, 1 the sign-up button, 2 the empty-state text
        // and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 viewModel.hasNotifications and 1 viewModel.station.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationsEmptyText.setTag(null);
        this.notificationsSignUpButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is inside the masks 0x17, 0x15, 0x16 and 0x18, so the
                // first pass sets every view.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.melvolin.commotion.ui.notifications.NotificationsViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.notifications.NotificationsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0x15 and 0x16. A new view model therefore makes both of
            // its LiveData fields be read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.notifications.NotificationsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids come from the order used in updateLiveDataRegistration: 0 for hasNotifications
        // and 1 for station. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNotifications((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNotifications(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNotifications, int fieldId) {
        // Only a whole-value change sets the bit. Returning true tells the base class to schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.melvolin.commotion.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        com.melvolin.commotion.ui.notifications.NotificationsHandler handler = mHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNotifications = null;
        java.lang.Boolean viewModelHasNotificationsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasNotificationsGetValueNot = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        java.lang.String viewModelStationTintColor = null;
        OnClickListenerImpl handlerOnClickSignUpButtonAndroidViewViewOnClickListener = null;

        // 0x17 gathers bits 0x1, 0x2, 0x4 and 0x10. When only the handler bit 0x8 is set, the view
        // model is not read at all.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is hasNotifications, viewModel or a full refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNotifications
                        viewModelHasNotifications = viewModel.hasNotifications;
                    }
                    // This runs even when the LiveData is null, so observed field 0 always follows
                    // whatever the current view model holds.
                    updateLiveDataRegistration(0, viewModelHasNotifications);


                    // A null view model, a null LiveData or a null value all leave the Boolean
                    // null. safeUnbox turns that into false, and the negation then yields true.
                    if (viewModelHasNotifications != null) {
                        // read viewModel.hasNotifications.getValue()
                        viewModelHasNotificationsGetValue = viewModelHasNotifications.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNotifications.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasNotificationsGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNotificationsGetValue);
            }
            // 0x16 is station, viewModel or a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // As with field 0, the registration is refreshed even when the LiveData is
                    // null.
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // A missing view model, LiveData or station leaves the tint string null.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationTintColor = viewModelStationGetValue.tintColor;
                    }
            }
        }
        // 0x18 is handler or a full refresh. A null handler leaves the button without a listener.
        if ((dirtyFlags & 0x18L) != 0) {

                // The listener object is created only once and then reused; setValue swaps in the
                // current handler.
                if (handler != null) {
                    // read handler::onClickSignUpButton
                    handlerOnClickSignUpButtonAndroidViewViewOnClickListener = (((mHandlerOnClickSignUpButtonAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSignUpButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSignUpButtonAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The empty-state text receives true unless hasNotifications holds true. For example,
            // a value of true unboxes to true, and its negation passes false.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.notificationsEmptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelHasNotificationsGetValueNot);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists only from API 21, so on older devices the button
                // keeps its default tint.
                this.notificationsSignUpButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When the handler is null, the listener passed here is null, which clears any
            // listener set earlier.
            this.notificationsSignUpButton.setOnClickListener(handlerOnClickSignUpButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that receives the click. Because the object is reused, the latest
         * setValue wins.
         */
        private com.melvolin.commotion.ui.notifications.NotificationsHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.notifications.NotificationsHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only after a successful setValue with a non-null handler, because a
            // null handler is never attached.
            this.value.onClickSignUpButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNotifications
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
