package com.melvolin.commotion.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that keeps the last loaded bitmap, falling back to a default bitmap, and reports
 * each newly loaded one.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {

    private final Bitmap mDefaultBitmap;
    @Nullable
    private Bitmap mCurrentBitmap;

    public BitmapTarget(Bitmap defaultBitmap) {
        mDefaultBitmap = defaultBitmap;
    }

    public Bitmap getDefaultBitmap() {
        return mDefaultBitmap;
    }

    /**
     * The last loaded bitmap, or the default one while none is loaded.
     */
    public Bitmap getCurrentBitmap() {
        return mCurrentBitmap != null ? mCurrentBitmap : mDefaultBitmap;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        mCurrentBitmap = resource;
        onBitmapChanged(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Glide may reuse the bitmap of a cleared load, so it must no longer be handed out.
        mCurrentBitmap = null;
    }

    protected abstract void onBitmapChanged(@NonNull Bitmap bitmap);
}
