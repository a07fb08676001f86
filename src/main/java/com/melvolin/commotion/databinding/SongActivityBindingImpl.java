/*
 * Binds a song screen's views to a SongViewModel and a SongHandler, and drives a nested
 * SongArtLayoutBinding for the artwork area. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * just the values whose bits are set, and pushes them to the views. Five LiveData fields of the
 * view model are observed under local ids 1 to 5, and the nested binding under id 0, so each
 * change lands in onFieldChange and dirties only its own bit. The three click listeners are cached
 * and re-pointed at whichever handler is current.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * All mutable binding state lives in mDirtyFlags. Every read or write of it in this class is
 * inside synchronized(this), except the field initializer.
 */
public class SongActivityBindingImpl extends SongActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per bound view. Index 0 is the root, 1 to 6 are the views passed to
        // the superclass, 7 is the included layout, and 8 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The included song_art_layout sits inside the view at index 1. Its binding fills slot 7,
        // which the constructor passes on as the SongArtLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"song_art_layout"},
            new int[] {7},
            new int[] {com.melvolin.commotion.R.layout.song_art_layout});
        // Views with plain ids and no binding expressions get slots 8 to 10, so mapBindings can
        // still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.about_the_artist_title, 8);
        sViewsWithIds.put(com.melvolin.commotion.R.id.appbar_layout, 9);
        sViewsWithIds.put(com.melvolin.commotion.R.id.toolbar_layout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each listener object is created at most once and then reused; executeBindings only swaps the
     * handler inside it.
     */
    private OnClickListenerImpl mHandlerOnClickReadMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickPreviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickFavoriteAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns the Object array that the private
     * constructor unpacks by index. The 11 must match the slot count given to sIncludes.
     */
    public SongActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.melvolin.commotion.databinding.SongArtLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // captured.
        this.artistBio.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.readMoreButton.setTag(null);
        this.songArtworkLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This runs only after every view field is assigned, because it touches songArtwork and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x100 bit alone makes every group in
                // executeBindings run, because each group mask includes it. On the first call it
                // also replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        // The nested binding is invalidated too, so its own values are rebound on the next pass.
        songArtwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check is outside the lock because the nested binding keeps its own flags.
        if (songArtwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // The cast throws ClassCastException if an object of another type arrives with
            // BR.handler; null passes.
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.song.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler) {
        // Written outside the lock. executeBindings copies mHandler into a local once per pass.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x40 alone dirties only the 0x140 group. A new handler therefore re-wires the three
            // click listeners and the nested handler without rereading any view model data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.song.SongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of each of the five LiveData masks, 0x182 through 0x1a0. A new view
            // model therefore rereads and re-registers all of them, while the listeners are left
            // alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        songArtwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration. Ids 1 to 5 match the
        // updateLiveDataRegistration calls in executeBindings, and 0 is the nested art binding.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSongArtwork((com.melvolin.commotion.databinding.SongArtLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song>>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.ArtistProfile>>) object, fieldId);
            case 3 :
                return onChangeViewModelVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Vote>>) object, fieldId);
            case 4 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id returns false and leaves the flags unchanged.
        return false;
    }
    private boolean onChangeSongArtwork(com.melvolin.commotion.databinding.SongArtLayoutBinding SongArtwork, int fieldId) {
        // Only BR._all, a change to the whole object, sets the dirty bit. Any other field id
        // returns false and schedules nothing. The other onChange methods follow the same rule.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song>> ViewModelSong, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.ArtistProfile>> ViewModelProfile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Vote>> ViewModelVote, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives mid-pass sets a
        // fresh bit and triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringSongActivityRemoveFavoriteAndroidStringSongActivityAddFavorite = null;
        java.lang.String androidStringSongActivityAddFavorite = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.ArtistProfile>> viewModelProfile = null;
        // Both are read once, so the whole pass works with one handler and one view model even if
        // a setter runs meanwhile.
        com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song>> viewModelSong = null;
        java.lang.String viewModelProfileDataBio = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        OnClickListenerImpl handlerOnClickReadMoreAndroidViewViewOnClickListener = null;
        java.lang.String androidStringSongActivityRemoveFavorite = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        OnClickListenerImpl1 handlerOnClickPreviewAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = false;
        java.lang.String viewModelProfileDataBioAndroidStringNoArtistBio = null;
        java.lang.String viewModelStationTintColor = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Vote>> viewModelVote = null;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        OnClickListenerImpl2 handlerOnClickFavoriteAndroidViewViewOnClickListener = null;
        com.melvolin.commotion.model.stream.Song viewModelSongData = null;
        boolean viewModelProfileDataBioNull = false;
        com.melvolin.commotion.model.ArtistProfile viewModelProfileData = null;
        com.melvolin.commotion.model.Vote viewModelVoteData = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song> viewModelSongGetValue = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.ArtistProfile> viewModelProfileGetValue = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Vote> viewModelVoteGetValue = null;
        java.lang.String viewModelSongDataTitle = null;

        // 0x140 means handler or invalidate all. When handler is null the three listener locals
        // stay null, so the buttons below have their listeners cleared.
        if ((dirtyFlags & 0x140L) != 0) {
            if (handler != null) {
                // read handler::onClickReadMore
                handlerOnClickReadMoreAndroidViewViewOnClickListener = (((mHandlerOnClickReadMoreAndroidViewViewOnClickListener == null) ? (mHandlerOnClickReadMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickReadMoreAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onClickPreview
                handlerOnClickPreviewAndroidViewViewOnClickListener = (((mHandlerOnClickPreviewAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickPreviewAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onClickFavorite
                handlerOnClickFavoriteAndroidViewViewOnClickListener = (((mHandlerOnClickFavoriteAndroidViewViewOnClickListener == null) ? (mHandlerOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickFavoriteAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // 0x1be is the union of the five LiveData masks. It skips every view-model read when only
        // the handler or the nested binding changed.
        if ((dirtyFlags & 0x1beL) != 0) {


            // Each link of the chain is null-checked. A null view model, LiveData, value, data or
            // title leaves the title null. For example, a Resource whose data is null gives
            // setSong(null) and setTitle(null).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.song
                        viewModelSong = viewModel.song;
                    }
                // This is called even when viewModelSong is null, so swapping the view model also
                // drops the old LiveData. Registering under id 1 routes later changes to
                // onChangeViewModelSong.
                updateLiveDataRegistration(1, viewModelSong);


                if (viewModelSong != null) {
                    // read viewModel.song.getValue()
                    viewModelSongGetValue = viewModelSong.getValue();
                }


                if (viewModelSongGetValue != null) {
                    // read viewModel.song.getValue().data
                    viewModelSongData = viewModelSongGetValue.data;
                }


                if (viewModelSongData != null) {
                    // read viewModel.song.getValue().data.title
                    viewModelSongDataTitle = viewModelSongData.title;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.profile;
                    }
                // Same registration pattern as the song, here under id 2.
                updateLiveDataRegistration(2, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }


                if (viewModelProfileGetValue != null) {
                    // read viewModel.profile.getValue().data
                    viewModelProfileData = viewModelProfileGetValue.data;
                }


                if (viewModelProfileData != null) {
                    // read viewModel.profile.getValue().data.bio
                    viewModelProfileDataBio = viewModelProfileData.bio;
                }


                // read viewModel.profile.getValue().data.bio == null
                viewModelProfileDataBioNull = (viewModelProfileDataBio) == (null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelProfileDataBioNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A null anywhere in the profile chain falls back to the no_artist_bio string. The
                // resource is loaded only in that case.
                if(viewModelProfileDataBioNull) {
                    // read @string/no_artist_bio
                    viewModelProfileDataBioAndroidStringNoArtistBio = artistBio.getResources().getString(R.string.no_artist_bio);
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vote
                        viewModelVote = viewModel.vote;
                    }
                // Registered under id 3. Only the Resource's data is read, so a null data passes
                // null to setVote.
                updateLiveDataRegistration(3, viewModelVote);


                if (viewModelVote != null) {
                    // read viewModel.vote.getValue()
                    viewModelVoteGetValue = viewModelVote.getValue();
                }


                if (viewModelVoteGetValue != null) {
                    // read viewModel.vote.getValue().data
                    viewModelVoteData = viewModelVoteGetValue.data;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                // Registered under id 4. The whole Station goes to the nested binding and the
                // toolbar; only tintColor goes to the buttons.
                updateLiveDataRegistration(4, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }


                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().tintColor
                    viewModelStationTintColor = viewModelStationGetValue.tintColor;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite;
                    }
                updateLiveDataRegistration(5, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // safeUnbox turns a null Boolean into false. An unset isFavorite therefore shows
                // the add-favorite text, and true shows the remove-favorite text. Only the string
                // for the chosen branch is loaded.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) {
                    // read @string/song_activity_remove_favorite
                    androidStringSongActivityRemoveFavorite = favoriteButton.getResources().getString(R.string.song_activity_remove_favorite);
                }
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) {
                    // read @string/song_activity_add_favorite
                    androidStringSongActivityAddFavorite = favoriteButton.getResources().getString(R.string.song_activity_add_favorite);
                }
        // This picks the string loaded above; the other local is still null here.
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) {
            androidStringSongActivityRemoveFavoriteAndroidStringSongActivityAddFavorite = androidStringSongActivityRemoveFavorite;
        } else {
            androidStringSongActivityRemoveFavoriteAndroidStringSongActivityAddFavorite = androidStringSongActivityAddFavorite;
        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x184L) != 0) {

            // A null bio was replaced by the fallback string here, so artistBio gets that text
            // rather than null.
            if (viewModelProfileDataBioNull) {
                viewModelProfileDataBio = viewModelProfileDataBioAndroidStringNoArtistBio;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistBio, viewModelProfileDataBio);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteButton, androidStringSongActivityRemoveFavoriteAndroidStringSongActivityAddFavorite);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A station change recolors both buttons, the nested art view and the toolbar in one
            // pass, all from the same tint string.
            this.favoriteButton.setTextColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            this.favoriteButton.setStrokeColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            this.favoriteButton.setIconTint(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            this.previewButton.setTextColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            this.previewButton.setIconTint(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            this.previewButton.setStrokeColor(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            this.songArtwork.setStation(viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
            // setBackgroundTintList on View exists only from API 21, so on older devices
            // readMoreButton keeps its default tint.
            if(getBuildSdkInt() >= 21) {
                this.readMoreButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.stringToColorStateList(viewModelStationTintColor));
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.favoriteButton.setOnClickListener(handlerOnClickFavoriteAndroidViewViewOnClickListener);
            this.previewButton.setOnClickListener(handlerOnClickPreviewAndroidViewViewOnClickListener);
            this.readMoreButton.setOnClickListener(handlerOnClickReadMoreAndroidViewViewOnClickListener);
            // The nested binding receives the handler itself, not a listener, and wires its own
            // clicks.
            this.songArtwork.setHandler(handler);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The nested song and the toolbar title both come from one snapshot of the song
            // LiveData.
            this.songArtwork.setSong(viewModelSongData);
            this.toolbar.setTitle(viewModelSongDataTitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.songArtwork.setVote(viewModelVoteData);
        }
        // showOptions is a constant true, so it is pushed only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.songArtwork.setShowOptions(true);
        }
        // This runs the nested binding's pending pass now, after all its setters above, so its
        // updates land in this same pass.
        executeBindingsOn(songArtwork);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.song.SongHandler value;
        /**
         * Returns null for a null handler, so the caller can attach the result directly.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.song.SongHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickReadMore. executeBindings attaches this listener only while the
            // handler is non-null.
            this.value.onClickReadMore(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.song.SongHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.song.SongHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPreview on the handler stored by setValue.
            this.value.onClickPreview(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.song.SongHandler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.song.SongHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickFavorite on the handler stored by setValue.
            this.value.onClickFavorite(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        0x1L: songArtwork
        0x2L: viewModel.song
        0x4L: viewModel.profile
        0x8L: viewModel.vote
        0x10L: viewModel.station
        0x20L: viewModel.isFavorite
        0x40L: handler
        0x80L: viewModel
        0x100L: invalidate all
        0x200L, 0x400L: viewModel.profile.getValue().data.bio == null ? @string/no_artist_bio : viewModel.profile.getValue().data.bio
        0x800L, 0x1000L: viewModel.isFavorite.getValue() ? @string/song_activity_remove_favorite : @string/song_activity_add_favorite
    flag mapping end*/
}
