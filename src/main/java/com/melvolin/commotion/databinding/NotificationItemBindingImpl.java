/*
 * Keeps one notification row's views in step with three variables: station, notification and
 * handler. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x8 means a full refresh; invalidateAll sets it, and it is the only
 * bit that attaches the remove button's click listener. A click on that button reaches
 * _internalCallbackOnClick, which reads the handler and notification held at the moment of the
 * click.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Binds one notification row: how long ago it arrived (in the station's tint), its text, and a
 * remove control that hands the notification to the handler.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback14;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array, and the private
        // constructor relies on that order: slot 0 is the root, 1 the title, 2 the content text
        // and 3 the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange can only
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationRemove.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Running a full refresh here makes the first binding pass set every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the starting all-ones value. Only the
                // full-refresh bit remains, and it is matched by the masks 0x9, 0xa and 0x8, so
                // every update below runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one a setter set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare, such as BR.title, fall through and return false
        // without changing any state.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.notification == variableId) {
            setNotification((com.melvolin.commotion.model.Notification) variable);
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
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable com.melvolin.commotion.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.notifications.NotificationsHandler Handler) {
        // The click callback reads mHandler when clicked, so nothing needs rebinding.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Notification notification = mNotification;
        java.lang.String stationTintColor = null;
        java.lang.String notificationContent1 = null;

        // 0x9 covers station (0x1) or a full refresh (0x8). For example, setStation alone leaves
        // 0x1: 0x1 & 0x9 is non-zero, so the tint is read, but 0x1 & 0xa is zero, so the
        // notification text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null station, stationTintColor stays null and is still handed to
                // stringToColorStateList.
                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.tintColor;
                }
        }
        // 0xa covers notification (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (notification != null) {
                    // read notification.content
                    notificationContent1 = notification.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationContent, notificationContent1);
            // The title is built from the whole notification object, and the object is passed even
            // when it is null.
            com.melvolin.commotion.ui.notifications.NotificationBindings.setNotificationTitle(this.notificationTitle, notification);
        }
        // The handler bit 0x4 appears in no mask here, so changing the handler never triggers this
        // step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.notificationRemove.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // This runs for the same 0x9 mask that read the tint above, so colour and station stay
            // paired.
            this.notificationTitle.setTextColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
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
        com.melvolin.commotion.ui.notifications.NotificationsHandler handler = mHandler;
        // notification
        com.melvolin.commotion.model.Notification notification = mNotification;



        // If the handler is null, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // The notification is passed as currently held, so it may be null if none was ever
            // set.
            handler.onClickRemoveNotification(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): notification
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
