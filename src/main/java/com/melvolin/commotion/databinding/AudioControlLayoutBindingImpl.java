/*
 * Drives a now-playing control bar from a NowPlayingViewModel and an AudioControlHandler. It
 * observes three LiveData fields of the view model, station, playbackState and currentSong, in
 * slots 0 to 2, and each change sets one dirty bit through onFieldChange. The handler and
 * viewModel setters set two more bits. executeBindings then recomputes only what those bits reach:
 * the now-playing text from station and song, the root's visibility from the station's stream URL,
 * the play button's selected state from the playback state, and the two click listeners from the
 * handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class AudioControlLayoutBindingImpl extends AudioControlLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are reached only by id get the fixed slots 4 and 5 so the base class can
        // expose them as fields.
        sViewsWithIds.put(R.id.now_playing_text_layout, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private AudioControlLayoutBindingImpl.OnClickListenerImpl mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener;
    private AudioControlLayoutBindingImpl.OnClickListenerImpl1 mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener;

    public AudioControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, as the casts in the next constructor show: 0 root, 1 playlist
        // button, 2 now-playing text, 3 play button, 4 text layout, 5 view2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the three LiveData observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.audioControlNowPlayingText.setTag(null);
        this.audioControlPlayButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask tested in executeBindings, so this bit alone forces a
                // full rebind.
                mDirtyFlags = 0x20L;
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
            setHandler((com.melvolin.commotion.ui.shared.AudioControlHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.audio.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AudioControlHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 only affects the two click listeners, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.audio.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings read all three LiveData fields again and re-register
            // them, since a new view model brings new LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 station, 1
        // playbackState, 2 currentSong. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.LiveData<com.melvolin.commotion.util.CommotionAudioState>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // BR._all means the LiveData's value itself changed. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.LiveData<com.melvolin.commotion.util.CommotionAudioState> ViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song>> ViewModelCurrentSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelStationStreamUrlNotNullOrEmpty = false;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.ui.shared.AudioControlHandler handler = mHandler;
        com.melvolin.commotion.ui.audio.NowPlayingViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.stream.Song viewModelCurrentSongGetValueData = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song>> viewModelCurrentSong = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.util.CommotionAudioState> viewModelPlaybackState = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.stream.Song> viewModelCurrentSongGetValue = null;
        com.melvolin.commotion.util.CommotionAudioState viewModelPlaybackStateGetValue = null;
        java.lang.String viewModelStationStreamUrl = null;
        AudioControlLayoutBindingImpl.OnClickListenerImpl handlerOnAudioControlButtonClick = null;
        AudioControlLayoutBindingImpl.OnClickListenerImpl1 handlerOnViewPlaylistClicked = null;

        // 0x28 is handler or full refresh. With a null handler, both listener locals stay null and
        // the buttons' listeners are cleared.
        if ((dirtyFlags & 0x28L) != 0) {

                if (handler != null) {
                    // read handler::onAudioControlButtonClick
                    if (mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener == null) {
                        // The listener objects are created once and reused; setValue only changes
                        // the handler they forward to.
                        mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnAudioControlButtonClick = mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onViewPlaylistClicked
                    if (mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener == null) {
                        mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnViewPlaylistClicked = mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x37 covers every bit except the handler's, so it covers every change that can alter
        // view model data.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x35 is station, currentSong, viewModel or full refresh. Station and song are read
            // again together because setNowPlayingText needs both, even when only one changed.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                        // read viewModel.currentSong
                        viewModelCurrentSong = viewModel.currentSong;
                    }
                    // Passing null here, as happens when no view model is set, drops the observer
                    // held in that slot.
                    updateLiveDataRegistration(0, viewModelStation);
                    updateLiveDataRegistration(2, viewModelCurrentSong);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
                    if (viewModelCurrentSong != null) {
                        // read viewModel.currentSong.getValue()
                        viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                    }
                // 0x31 is station, viewModel or full refresh. With no station value,
                // viewModelStationStreamUrl stays null and is passed as is to
                // Util.notNullOrEmpty.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModelStationGetValue != null) {
                            // read viewModel.station.getValue().streamUrl
                            viewModelStationStreamUrl = viewModelStationGetValue.streamUrl;
                        }


                        // read com.melvolin.commotion.util.Util.notNullOrEmpty(viewModel.station.getValue().streamUrl)
                        viewModelStationStreamUrlNotNullOrEmpty = com.melvolin.commotion.util.Util.notNullOrEmpty(viewModelStationStreamUrl);
                }


                    // Tracing a currentSong change with flags 0x4: 0x4&0x37 and 0x4&0x35 are
                    // nonzero, while 0x4&0x31 and 0x4&0x32 are zero. So only the text is updated,
                    // and visibility and selected state stay as they were.
                    if (viewModelCurrentSongGetValue != null) {
                        // read viewModel.currentSong.getValue().data
                        viewModelCurrentSongGetValueData = viewModelCurrentSongGetValue.data;
                    }
            }
            // 0x32 is playbackState, viewModel or full refresh. Playback state has its own block
            // because only the play button's selected state depends on it.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.playbackState;
                    }
                    updateLiveDataRegistration(1, viewModelPlaybackState);


                    if (viewModelPlaybackState != null) {
                        // read viewModel.playbackState.getValue()
                        viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x35L) != 0) {

            // Either argument may be null when the view model, the LiveData or its value is
            // missing.
            com.melvolin.commotion.ui.audio.NowPlayingBindings.setNowPlayingText(this.audioControlNowPlayingText, viewModelStationGetValue, viewModelCurrentSongGetValueData);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.audioControlPlayButton.setOnClickListener(handlerOnAudioControlButtonClick);
            this.playlistButton.setOnClickListener(handlerOnViewPlaylistClicked);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null playback state value is passed to the adapter as is.
            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.audioControlPlayButton, viewModelPlaybackStateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows or hides the whole bar depending on whether the current station has a
            // non-empty stream URL.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView0, viewModelStationStreamUrlNotNullOrEmpty);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioControlHandler handler;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AudioControlHandler value) {
            this.handler = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler last given to setValue; executeBindings installs this
            // listener only when that handler is non-null.
            handler.onAudioControlButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioControlHandler handler;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.shared.AudioControlHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            handler.onViewPlaylistClicked(arg0);
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor resets this to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.playbackState
        flag 2 (0x4L): viewModel.currentSong
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
