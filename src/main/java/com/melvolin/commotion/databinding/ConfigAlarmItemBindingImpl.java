/*
 * Binds one alarm row: the alarm text, a remove icon, and the station's tint on both, with clicks
 * on the icon sent to the activity handler. The three variable setters set bits 0 to 2 of
 * mDirtyFlags and request a rebind. executeBindings then reads the station, alarm and handler
 * fields and updates only the views whose bits are set. The click callback reads the handler and
 * alarm at click time rather than capturing them.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class ConfigAlarmItemBindingImpl extends ConfigAlarmItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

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

    public ConfigAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root ConstraintLayout, 1 the alarm text and 2 the remove
        // image, unpacked in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false and
        // only the setters trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAlarmItemRemove.setTag(null);
        this.profileAlarmItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this call, since the first pass attaches it; source
        // id 1 is the id it reports back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-refresh bit and is in masks 0x8, 0x9 and 0xa, so this one
                // value makes every branch run.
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
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.alarm == variableId) {
            setAlarm((com.melvolin.commotion.model.Alarm) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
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
    public void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm) {
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alarm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Alarm alarm = mAlarm;
        java.lang.String stationTintColor = null;
        com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;

        // 0x9 means station or full refresh; a null station leaves the tint null, which is passed
        // on unchanged to both tint adapters.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.tintColor;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full refresh. Bit 2 for the handler has no branch because the
            // callback reads mHandler on each click.
            this.profileAlarmItemRemove.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // image tint lists need API 21

            if (getBuildSdkInt() >= 21) {
                // Below API 21 this call is skipped and only the text drawable gets the tint.
                this.profileAlarmItemRemove.setImageTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
            }
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.profileAlarmItemText, stationTintColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa means alarm or full refresh; alarmToString turns the alarm, possibly null, into
            // the displayed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAlarmItemText, com.melvolin.commotion.ui.shared.BindingAdapters.alarmToString(alarm));
        }
    }
    /**
     * sourceId is not checked because the binding creates a single callback. With no handler a
     * click does nothing; otherwise onRemoveAlarm gets the current alarm, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;
        // alarm
        com.melvolin.commotion.model.Alarm alarm = mAlarm;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onRemoveAlarm(alarm);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): alarm
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
