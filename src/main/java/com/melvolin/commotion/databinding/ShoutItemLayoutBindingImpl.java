/*
 * Binds one shout list row to its station, item, message data, timestamp flag and click handler.
 * Each setter stores its value, sets one bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views that depend on
 * them, then runs the pending bindings of the included header. Clicks on the row and on the audio
 * attachment go through two listeners tagged 1 and 2, which call back into
 * _internalCallbackOnClick and reach the handler along with the current item.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class ShoutItemLayoutBindingImpl extends ShoutItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header layout is included inside the view at slot 2 (mboundView2), and its binding
        // takes slot 6 of the 7 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"shout_item_header_layout"},
            new int[] {6},
            new int[] {com.melvolin.commotion.R.layout.shout_item_header_layout});
        // Null means mapBindings gets no extra views to look up by id, so every bound view comes
        // from its numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 7-slot array of views and the header binding,
     * which the private constructor unpacks by index.
     */
    public ShoutItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoutItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the header binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.melvolin.commotion.databinding.ShoutItemHeaderLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views through their tags, so the tags are cleared here once the
        // views are held in fields.
        this.audioAttachment.setTag(null);
        this.imageAttachment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.shoutItemTimestamp.setTag(null);
        // This stores the binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        // This marks the binding fully dirty, so the first executeBindings pass attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x40 is part of every mask that
                // executeBindings tests (0x62, 0x60, 0x44, 0x48, 0x42, 0x40), so every branch
                // runs; the header keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if any local bit is set or the included header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is dispatched by its BR id, and an unknown id returns false so the caller
        // can see that the variable is not part of this layout; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.melvolin.commotion.model.stream.Message) variable);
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
            // Every setter runs in the same order: store the field, set its bit, notify observers,
            // then schedule a rebind. The station bit 0x2 matches the masks 0x62 and 0x42, so only
            // the header station and the message theme are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTimestamp);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is not tested in executeBindings, because the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melvolin.commotion.model.stream.Message Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner, so its observed values follow the same
        // lifecycle as this row.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melvolin.commotion.databinding.ShoutItemHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melvolin.commotion.databinding.ShoutItemHeaderLayoutBinding Header, int fieldId) {
        // Only BR._all marks the header dirty. Any other id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of no mask below; the header's own changes are applied by
                    // executeBindingsOn(header) at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessage = null;
        // The fields are copied into locals so that one pass works on a single consistent set of
        // values.
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.stream.Message data = mData;
        boolean dataHasImageAttachment = false;
        boolean dataHasAudioAttachment = false;
        java.util.Date itemDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = false;

        // For example, after setData alone the flags are 0x20, which matches both 0x62 and 0x60,
        // so the message fields are read. If data is null, they keep the defaults false and null,
        // which hides both attachments and clears the text.
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {

                if (data != null) {
                    // read data.hasImageAttachment
                    dataHasImageAttachment = data.hasImageAttachment();
                    // read data.message
                    dataMessage = data.message;
                    // read data.hasAudioAttachment
                    dataHasAudioAttachment = data.hasAudioAttachment();
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                if (item != null) {
                    // read item.date
                    itemDate = item.date;
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read ViewDataBinding.safeUnbox(showTimestamp)
                androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        // Only a full invalidation attaches the listeners; they never need rebinding because they
        // read mHandler and mItem at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.audioAttachment.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.audioAttachment, dataHasAudioAttachment);
            this.header.setItem(data);
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageAttachment, data);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageAttachment, dataHasImageAttachment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, dataMessage);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.header.setStation(station);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The message theme depends on both station and data, so its mask 0x62 combines their
            // bits with the full-refresh bit.
            com.melvolin.commotion.ui.shared.BindingAdapters.setMessageTheme(this.mboundView2, station, data, 50);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The relative time is recomputed only when item changes (0x4) or on a full refresh; a
            // null item passes a null date.
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.shoutItemTimestamp, itemDate);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // safeUnbox turns a null showTimestamp into false, so the timestamp view gets false
            // when no flag has been set.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.shoutItemTimestamp, androidxDatabindingViewDataBindingSafeUnboxShowTimestamp);
        }
        // This runs last so the header sees the item and station passed to it above.
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;

        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler
                if (handlerJavaLangObjectNull) {

                    handler.onClickStreamMessage(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler
                if (handlerJavaLangObjectNull) {

                    handler.onClickStreamAttachment(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): station
        flag 2 (0x4L): item
        flag 3 (0x8L): showTimestamp
        flag 4 (0x10L): handler
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
