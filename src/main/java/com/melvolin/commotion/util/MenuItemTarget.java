/*
 * A Glide target that shows each stage of a load as a menu item's icon: the placeholder on start
 * or clear, the error drawable on failure, and the loaded drawable on success. The load is sized
 * from the icon the item already has, so an icon must be set before the request starts. Lifecycle
 * callbacks do nothing, and the request is only kept so Glide can read it back.
 */
package com.melvolin.commotion.util;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class MenuItemTarget implements Target<Drawable> {

    private final MenuItem mItem;
    @Nullable
    private Request mRequest;

    public MenuItemTarget(MenuItem item) {
        mItem = item;
    }

    @Override
    public void onStart() { /* Do nothing */ }

    @Override
    public void onStop() { /* Do nothing */ }

    @Override
    public void onDestroy() { /* Do nothing */ }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // A null placeholder removes the item's current icon.
        mItem.setIcon(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        mItem.setIcon(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        mItem.setIcon(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        mItem.setIcon(resource);
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // The intrinsic size of the current icon is reported at once, so a 24x24 px icon makes
        // Glide load at 24x24. A null icon throws NullPointerException here.
        cb.onSizeReady(mItem.getIcon().getIntrinsicWidth(), mItem.getIcon().getIntrinsicHeight());
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) { /* Do nothing */ }

    @Override
    public void setRequest(@Nullable Request request) {
        mRequest = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return mRequest;
    }
}
