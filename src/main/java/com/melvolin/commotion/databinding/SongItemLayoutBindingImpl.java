/*
 * Binds one song row: a ConstraintLayout root holding a CardView, with an included song-art
 * binding inside the card and a timestamp TextView. Each of the five setters stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. The included art binding
 * receives the song and station first and is executed after this binding's own views. A click on
 * the card returns through _internalCallbackOnClick, which passes the view and the current item to
 * the handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class SongItemLayoutBindingImpl extends SongItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes sizes the bindings array at 4 and records that the view at index 2 (the card)
     * contains the song_art_layout include, whose binding is stored at index 3; no views are
     * looked up by id, so sViewsWithIds stays null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"song_art_layout"},
            new int[] {3},
            new int[] {com.melvolin.commotion.R.layout.song_art_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from bindings[3] in the constructor, so this is the binding of the included art
     * layout, not a plain view.
     */
    @Nullable
    private final com.melvolin.commotion.databinding.SongArtLayoutBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public SongItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array from mapBindings holds the root at index 0, the timestamp at 1, the card
     * at 2 and the art binding at 3; the local field count is 0 because no observable is watched
     * here, which is why onFieldChange always returns false.
     */
    private SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that were used to locate these views while mapping.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melvolin.commotion.databinding.SongArtLayoutBinding) bindings[3];
        // Registers the art binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.songItemTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees every bound view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full pass. Every mask tested in executeBindings (0x22, 0x24, 0x20,
                // 0x30, 0x21) contains it, so all views rebind, including the one-time click
                // listener and showOptions(false). The art binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here if either this binding or the included art binding still
            // has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare. A
        // value of the wrong type fails the cast.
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
            setData((com.melvolin.commotion.model.stream.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        // Bits: station 0x1, item 0x2, showTimestamp 0x4, handler 0x8 and data 0x10. Each setter
        // sets its bit before requesting the rebind, so the next executeBindings knows which views
        // to touch.
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean showTimestamp) {
        this.mShowTimestamp = showTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showTimestamp);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings depends on 0x8 alone. The handler is read when the card
            // is clicked, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melvolin.commotion.model.stream.Song Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.stream.Song data = mData;
        java.util.Date itemDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = false;

        // 0x22 means the item changed or this is a full pass. A null item leaves itemDate null,
        // and that null is passed to getTimeAgo below.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.date;
                }
        }
        // safeUnbox turns a null Boolean into false, so isVisible always receives a primitive.
        if ((dirtyFlags & 0x24L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp)
                androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        // Only a full pass (0x20) sets the click listener and showOptions(false); later setter
        // calls never repeat this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardView.setOnClickListener(mCallback11);
            this.mboundView2.setShowOptions(false);
        }
        // 0x30 is data (0x10) or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setSong(data);
        }
        // 0x21 is station (0x1) or a full pass.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setStation(station);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.songItemTimestamp, itemDate);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songItemTimestamp, androidxDatabindingViewDataBindingSafeUnboxShowTimestamp);
        }
        // Runs the art binding's pending work now, after its setters above, so it does not wait
        // for its own scheduled rebind.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;



        // With a null handler the click does nothing. The item is passed as it is, even when it is
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickStreamSong(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): item
        flag 2 (0x4L): showTimestamp
        flag 3 (0x8L): handler
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
