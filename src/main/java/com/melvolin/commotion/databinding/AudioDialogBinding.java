/*
 * Abstract binding for the audio_dialog layout. It exposes the caption, detail and title text
 * views and the restart button as final fields, along with a bindable AudioClipViewModel and
 * AudioClipDialog.Handler. The static inflate and bind methods go through DataBindingUtil with
 * this layout id and use the default component when none is passed. A subclass supplies the
 * setters, so the getters return only what those setters stored.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.AudioClipDialog;
import com.melvolin.commotion.ui.shared.AudioClipViewModel;

public abstract class AudioDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView detail;

    @NonNull
    public final Button restartButton;

    @NonNull
    public final TextView title;

    @Bindable
    protected AudioClipViewModel mViewModel;

    @Bindable
    protected AudioClipDialog.Handler mHandler;

    /**
     * The subclass looks up the views and passes them in the order caption, detail, restartButton,
     * title; this class only keeps them.
     */
    protected AudioDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView caption, TextView detail, Button restartButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.detail = detail;
        this.restartButton = restartButton;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable AudioClipViewModel viewModel);

    @Nullable
    public AudioClipViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHandler(@Nullable AudioClipDialog.Handler handler);

    @Nullable
    public AudioClipDialog.Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless it has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (AudioDialogBinding) DataBindingUtil.inflate(inflater, R.layout.audio_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root is not attached and the caller must add it
        // somewhere.
        return (AudioDialogBinding) DataBindingUtil.inflate(inflater, R.layout.audio_dialog, null, false, component);
    }

    public static AudioDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AudioDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the layout id resolving to this binding class for the given view.
        return (AudioDialogBinding)bind(component, view, R.layout.audio_dialog);
    }
}
