/*
 * Exposes the views of the song_activity layout as final fields, with two bindable variables: a
 * song view model and a handler. Subclasses implement the setters, and the getters return the
 * protected fields as stored, which are null until set. The static inflate and bind methods create
 * or attach a binding through DataBindingUtil, using the default component when none is given.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.song.SongHandler;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SongActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutTheArtistTitle;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final TextView artistBio;

    @NonNull
    public final MaterialButton favoriteButton;

    @NonNull
    public final MaterialButton previewButton;

    @NonNull
    public final MaterialButton readMoreButton;

    /**
     * songArtwork is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final SongArtLayoutBinding songArtwork;

    @NonNull
    public final ConstraintLayout songArtworkLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @Bindable
    protected SongViewModel mViewModel;

    @Bindable
    protected SongHandler mHandler;

    protected SongActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView aboutTheArtistTitle, AppBarLayout appbarLayout, TextView artistBio,
                                  MaterialButton favoriteButton, MaterialButton previewButton,
                                  MaterialButton readMoreButton, SongArtLayoutBinding songArtwork,
                                  ConstraintLayout songArtworkLayout, Toolbar toolbar,
                                  CollapsingToolbarLayout toolbarLayout) {
        // localFieldCount is the number of observed fields that the subclass tracks, passed
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.aboutTheArtistTitle = aboutTheArtistTitle;
        this.appbarLayout = appbarLayout;
        this.artistBio = artistBio;
        this.favoriteButton = favoriteButton;
        this.previewButton = previewButton;
        this.readMoreButton = readMoreButton;
        this.songArtwork = songArtwork;
        // This registers this binding as the container of songArtwork, so rebind requests from the
        // nested binding go through this one.
        setContainedBinding(this.songArtwork);
        this.songArtworkLayout = songArtworkLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable SongViewModel viewModel);

    @Nullable
    public SongViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHandler(@Nullable SongHandler handler);

    @Nullable
    public SongHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding class registered for R.layout.song_activity; the cast
        // expects that class to be a SongActivityBinding.
        return (SongActivityBinding) DataBindingUtil.inflate(inflater, R.layout.song_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root is inflated on its own and the caller
        // decides where to attach it.
        return (SongActivityBinding) DataBindingUtil.inflate(inflater, R.layout.song_activity, null, false, bindingComponent);
    }

    public static SongActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This wraps a view that is already inflated from song_activity instead of inflating a new
     * one.
     */
    public static SongActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SongActivityBinding) bind(bindingComponent, view, R.layout.song_activity);
    }
}
