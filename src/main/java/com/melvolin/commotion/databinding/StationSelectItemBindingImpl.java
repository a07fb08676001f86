/*
 * Binds one station row from two variables and listens for taps on the row. setStation and
 * setHandler each set a dirty bit and schedule a pass. executeBindings copies the icon, title and
 * tagline into the views when the station bit or the full-refresh bit is set, and attaches the
 * click callback only on a full refresh. On a tap, _internalCallbackOnClick reads the current
 * handler and station and calls onSelectStation, so a changed handler or station takes effect
 * without re-attaching the listener.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Binds one station row: its icon, title and tagline. A tap on the row hands the station to the
 * StationSelectHandler.
 */
public class StationSelectItemBindingImpl extends StationSelectItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public StationSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: the root, the icon, the title and the tagline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StationSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is icon 1, tagline 3, title 2, matching the base constructor's icon, tagline,
        // title parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.stationSelectIcon.setTag(null);
        this.stationSelectTagline.setTag(null);
        this.stationSelectTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback15 exists, because the first pass, started by the 0x4 bit, attaches
        // that callback to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh; it is the only bit that attaches the click listener.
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
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.stationselect.StationSelectHandler) variable);
        }
        else if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.stationselect.StationSelectHandler Handler) {
        // The click callback reads mHandler when clicked, so nothing needs rebinding.
        this.mHandler = Handler;
        // No branch in executeBindings tests 0x1 alone, so the pass this triggers changes no view;
        // the tap path reads the handler when it runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // For example, 0x2 hits the mask 0x6 but not 0x4, so the icon and texts update and the
            // listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationStationIcon = null;
        java.lang.String stationTitle = null;
        java.lang.String stationTagline = null;

        // 0x6 is station (0x2) or a full refresh (0x4). A null station clears the row.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null station all three values stay null, so the texts are set to null and
                // the icon is loaded with a null URL.
                if (station != null) {
                    // read station.stationIcon
                    stationStationIcon = station.stationIcon;
                    // read station.title
                    stationTitle = station.title;
                    // read station.tagline
                    stationTagline = station.tagline;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null placeholder drawable is passed to the image loader.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.stationSelectIcon, stationStationIcon, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationSelectTagline, stationTagline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationSelectTitle, stationTitle);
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
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;
        // station
        com.melvolin.commotion.model.Station station = mStation;



        // The source id is not checked because this row has one callback. A null handler makes the
        // tap do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // The station may be null and is passed on as it is.
            handler.onSelectStation(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): station
        flag 2 (0x4L): null
    flag mapping end*/
}
