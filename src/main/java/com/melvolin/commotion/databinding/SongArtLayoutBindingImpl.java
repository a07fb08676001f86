/*
 * Keeps five bindable variables and pushes the ones it uses onto nine views found in the inflated
 * layout. Each setter except setStation stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock, reads the variables
 * into locals, and updates only the view groups whose masks those bits hit. Two small listener
 * classes wrap the handler so a tap on a vote button reaches it, and each listener object is kept
 * and reused across passes.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Binds a song's artwork, title and artist, and the like and dislike buttons: they show only when
 * showOptions is true, the one matching the user's vote is selected, and their taps go to the
 * SongHandler.
 */
public class SongArtLayoutBindingImpl extends SongArtLayoutBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; mapBindings uses it to find views that carry
     * no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are tagged views; the three views below have ids only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.blur_view, 6);
        sViewsWithIds.put(com.melvolin.commotion.R.id.constraint_layout, 7);
        sViewsWithIds.put(com.melvolin.commotion.R.id.barrier2, 8);
    }
    // views
    // variables
    private OnClickListenerImpl mHandlerOnClickLikeAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first pass with a non-null handler and reused
     * afterwards. setValue swaps in the new handler, so a button still holding the old object
     * calls the new handler.
     */
    private OnClickListenerImpl1 mHandlerOnClickDislikeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a nine-slot array, using binding tags for slots 0 to 5
     * and sViewsWithIds for slots 6 to 8.
     */
    public SongArtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds the view type listed. A local field count of 0 means no
     * observable fields are watched.
     */
    private SongArtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags mapBindings read to find these views, now that the views are held in
        // fields.
        this.songArtworkLayout.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailImageView.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songDislikeButton.setTag(null);
        this.songLikeButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings includes, so the next pass refreshes all
     * four view groups. Dropping the other bits loses nothing, because 0x20 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which means a setter or invalidateAll has run since the last
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its setter and returns false for ids this layout does not declare. A null
     * value passes every cast, but a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.song == variableId) {
            setSong((com.melvolin.commotion.model.stream.Song) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else if (BR.showOptions == variableId) {
            setShowOptions((java.lang.Boolean) variable);
        }
        else if (BR.vote == variableId) {
            setVote((com.melvolin.commotion.model.Vote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the station, so it is stored without a dirty flag or rebind.
     */
    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
    }
    /**
     * Bits are ORed, so several setters called before the next pass are handled by one
     * executeBindings run. notifyPropertyChanged tells observers of BR.song, and requestRebind
     * schedules the pass rather than binding at once.
     */
    @Override
    public void setSong(@Nullable com.melvolin.commotion.model.stream.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the mask 0x24 that attaches the button listeners.
     */
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives the mask 0x28 that sets button visibility.
     */
    @Override
    public void setShowOptions(@Nullable java.lang.Boolean ShowOptions) {
        this.mShowOptions = ShowOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showOptions);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives the mask 0x30 that sets each button's selected state.
     */
    @Override
    public void setVote(@Nullable com.melvolin.commotion.model.Vote Vote) {
        this.mVote = Vote;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vote);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the same lock the setters use, so a setter that runs
     * during a pass sets bits for the next pass and none are lost. For example, after setVote
     * alone the bits are 0x10: that misses 0x22, 0x24 and 0x28 and hits 0x30, so only the selected
     * states change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all the values in one pass come from the
        // same moment.
        com.melvolin.commotion.model.stream.Song song = mSong;
        com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
        java.lang.Boolean showOptions = mShowOptions;
        com.melvolin.commotion.model.Vote vote = mVote;
        java.lang.String songTitle = null;
        java.lang.String songArtist = null;
        java.lang.String songGetImageUrlInt600 = null;
        // These defaults are what reach the views when the matching input is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowOptions = false;
        boolean voteIsUpVote = false;
        boolean voteIsDownVote = false;
        OnClickListenerImpl handlerOnClickLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickDislikeAndroidViewViewOnClickListener = null;

        // 0x22 is song (0x2) or a full refresh (0x20). A null song clears the texts and the image.
        if ((dirtyFlags & 0x22L) != 0) {

                if (song != null) {
                    // read song.title
                    songTitle = song.title;
                    // read song.artist
                    songArtist = song.artist;
                    // read song.getImageUrl(600)
                    songGetImageUrlInt600 = song.getImageUrl(600);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // setValue returns the listener itself for a non-null handler. With a null handler
                // both locals stay null, so setOnClickListener(null) below removes any earlier
                // taps.
                if (handler != null) {
                    // read handler::onClickLike
                    handlerOnClickLikeAndroidViewViewOnClickListener = (((mHandlerOnClickLikeAndroidViewViewOnClickListener == null) ? (mHandlerOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickLikeAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickDislike
                    handlerOnClickDislikeAndroidViewViewOnClickListener = (((mHandlerOnClickDislikeAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDislikeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickDislikeAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // A null showOptions counts as false, so the buttons stay hidden until it is set to true.
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showOptions)
                androidxDatabindingViewDataBindingSafeUnboxShowOptions = androidx.databinding.ViewDataBinding.safeUnbox(showOptions);
        }
        // A null vote selects neither button.
        if ((dirtyFlags & 0x30L) != 0) {

                // The two calls are independent, so each button's selected state follows its own
                // method.
                if (vote != null) {
                    // read vote.isUpVote()
                    voteIsUpVote = vote.isUpVote();
                    // read vote.isDownVote()
                    voteIsDownVote = vote.isDownVote();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // The image is requested at size 600, with a null placeholder drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, songArtist);
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songDetailImageView, songGetImageUrlInt600, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, songTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.songDislikeButton.setOnClickListener(handlerOnClickDislikeAndroidViewViewOnClickListener);
            this.songLikeButton.setOnClickListener(handlerOnClickLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both buttons get the same boolean, so they always appear and disappear together.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songDislikeButton, androidxDatabindingViewDataBindingSafeUnboxShowOptions);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songLikeButton, androidxDatabindingViewDataBindingSafeUnboxShowOptions);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // On a full refresh with a null vote, both buttons are deselected.
            this.songDislikeButton.setSelected(voteIsDownVote);
            this.songLikeButton.setSelected(voteIsUpVote);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the tap is forwarded to. It is replaced on each bind pass that has a
         * non-null handler.
         */
        private com.melvolin.commotion.ui.song.SongHandler value;
        /**
         * Returns null for a null handler, so the button gets no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.song.SongHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the handler's like callback.
            this.value.onClickLike(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, except a tap goes to onClickDislike.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.song.SongHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.song.SongHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDislike(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): song
        flag 2 (0x4L): handler
        flag 3 (0x8L): showOptions
        flag 4 (0x10L): vote
        flag 5 (0x20L): null
    flag mapping end*/
}
