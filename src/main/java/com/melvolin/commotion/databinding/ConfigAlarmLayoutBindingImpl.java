/*
 * Colors the alarm card's title text with the current station's tint. The constructor maps three
 * views from the inflated tree and marks everything dirty. Setters record variables and set dirty
 * bits, and executeBindings later consumes those bits to push the tint into the text view. Only
 * setStation sets a dirty bit and schedules a rebind. Every read and write of the dirty flags
 * happens under the object's own lock, so a setter that runs during a rebind leaves its bit for
 * the next pass.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ConfigAlarmLayoutBindingImpl extends ConfigAlarmLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding tag, so mapBindings finds it through this id
        // and stores it in slot 2 of the three-slot array.
        sViewsWithIds.put(R.id.profile_alarm_recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ConfigAlarmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by binding
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigAlarmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the catch-all bit: it matches every mask in executeBindings, so the next
            // pass rebinds all views. It also replaces the all-ones starting value before any
            // rebind can run.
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
        else if (BR.hasAlarms == variableId) {
            setHasAlarms((java.lang.Boolean) variable);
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
        // Observers are told first; requestRebind then schedules executeBindings instead of
        // updating the view inside this call.
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHasAlarms(@Nullable Boolean HasAlarms) {
        this.mHasAlarms = HasAlarms;
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter that runs after this
        // point sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationTintColor = null;

        // Mask 0x9 is the station bit 0x1 plus the catch-all 0x8; for example, flags of 0x1 after
        // setStation give 0x1 & 0x9 = 0x1, so the color is recomputed. A null station leaves
        // stationTintColor null, and that null is still passed on.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.tintColor;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textView3.setTextColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(stationTintColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): hasAlarms
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
