/*
 * Abstract binding for audio_control_layout. It holds the bound views, which a subclass
 * constructor passes in, plus a bindable handler and view model, and offers static inflate and
 * bind entry points. Every inflate overload delegates to DataBindingUtil with this layout id and
 * uses the default component when none is given. The setters are abstract so the subclass can mark
 * dirty state and schedule a rebind; the getters only return the fields those setters store.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.audio.NowPlayingViewModel;
import com.melvolin.commotion.ui.shared.AudioControlHandler;

public abstract class AudioControlLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioControlNowPlayingText;

    @NonNull
    public final ImageButton audioControlPlayButton;

    @NonNull
    public final LinearLayout nowPlayingTextLayout;

    @NonNull
    public final ImageButton playlistButton;

    @NonNull
    public final View view2;

    /**
     * Written only by the subclass's setHandler and read through getHandler.
     */
    @Bindable
    protected AudioControlHandler mHandler;

    @Bindable
    protected NowPlayingViewModel mViewModel;

    protected AudioControlLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView audioControlNowPlayingText, ImageButton audioControlPlayButton,
            LinearLayout nowPlayingTextLayout, ImageButton playlistButton, View view2) {
        // _localFieldCount is the number of observables the subclass may observe; ViewDataBinding
        // sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioControlNowPlayingText = audioControlNowPlayingText;
        this.audioControlPlayButton = audioControlPlayButton;
        this.nowPlayingTextLayout = nowPlayingTextLayout;
        this.playlistButton = playlistButton;
        this.view2 = view2;
    }

    public abstract void setHandler(@Nullable AudioControlHandler handler);

    @Nullable
    public AudioControlHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable NowPlayingViewModel viewModel);

    @Nullable
    public NowPlayingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (AudioControlLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.audio_control_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the inflated root is not attached anywhere and the caller must add it.
        return (AudioControlLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.audio_control_layout, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static AudioControlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AudioControlLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the layout id resolving to this binding class.
        return (AudioControlLayoutBinding)bind(component, view, R.layout.audio_control_layout);
    }
}
