/*
 * Starts Glide loads of an image URL, either straight into an ImageView or into a bare target that
 * passes the decoded Drawable to a callback. Every path builds its options from one shared base,
 * which caches the transformed resource on disk and uses the given drawable as both placeholder
 * and error image. Ordinary images then get a center crop and avatars a circle crop. The callback
 * path reports only successful loads; failures, clears and lifecycle events do nothing.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    public static void fetchImage(@NonNull Context context, @NonNull String url, @NonNull final ImageFetchedCallback cb) {
        final Target<Drawable> imageTarget = new Target<Drawable>() {

            // Glide stores the running request here through setRequest and reads it back through
            // getRequest, so it can clear or replace the load on this target.
            private Request mRequest;

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) { }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) { }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // This is the only place the caller hears back, so a failed load never reaches the
                // callback.
                cb.onImageFetched(resource, transition);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) { }

            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
                // The size is reported at once, so the request never waits for a layout pass; the
                // image keeps its own size, since a transformation refuses a size of zero.
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }

            @Override
            public void removeCallback(@NonNull SizeReadyCallback cb) { }

            @Override
            public void setRequest(@Nullable Request request) {
                mRequest = request;
            }

            @Override
            public Request getRequest() {
                return mRequest;
            }

            @Override
            public void onStart() { }

            @Override
            public void onStop() { }

            @Override
            public void onDestroy() { }
        };
        // fetchImage passes no placeholder, so no image is shown before or instead of a failed
        // load.
        GlideApp.with(context)
            .load(url)
            .apply(getImageRequestOptions(null))
            .into(imageTarget);
    }

    public static void loadImageIntoView(@NonNull ImageView v, @NonNull String url, @Nullable Drawable placeholder) {
        GlideApp.with(v)
                .load(url)
                .apply(getImageRequestOptions(placeholder))
                .into(v);
    }

    public static void loadAvatarImageIntoView(@NonNull ImageView v, @NonNull String url, @Nullable Drawable placeholder) {
        GlideApp.with(v)
                .load(url)
                .apply(getAvatarRequestOptions(placeholder))
                .into(v);
    }

    /**
     * A null placeholder means no placeholder and no error image. RESOURCE keeps only the decoded,
     * transformed result on disk, not the downloaded source.
     */
    private static RequestOptions getRequestOptions(@Nullable Drawable placeholder) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(placeholder)
                .placeholder(placeholder);
    }

    /**
     * Circle crop turns, for example, a 200x100 image into a 100x100 disc.
     */
    private static RequestOptions getAvatarRequestOptions(@Nullable Drawable placeholder) {
        return getRequestOptions(placeholder)
                .circleCrop();
    }

    private static RequestOptions getImageRequestOptions(@Nullable Drawable placeholder) {
        return getRequestOptions(placeholder)
                .centerCrop();
    }

    interface ImageFetchedCallback {

        void onImageFetched(@NonNull Drawable ready, @Nullable Transition<? super Drawable> transition);
    }
}
