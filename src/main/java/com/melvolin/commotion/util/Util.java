/*
 * Static helpers that share no state. They check strings, show an error toast, start Glide image
 * loads with the same placeholder, cache and crop rules as the image loader, and read JSON members
 * with fallbacks. They also convert dp to pixels, build random user names, and open a URI in a
 * custom tab. Each JSON reader returns a fallback ("", null or -1) when the member is absent, and
 * throws JsonParseException when it holds the wrong primitive type.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.melvolin.commotion.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class Util {

    public static final String ZERO_UUID = new UUID(0, 0).toString();

    /**
     * Utility function to check if a string is null or empty
     */
    public static boolean notNullOrEmpty(String value) {
        // Only null and "" give false, so a string of spaces counts as not empty.
        return ((value != null) && (! value.isEmpty()));
    }

    /**
     * Utility function to display an error toast
     */
    public static void displayError(Context context, String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    public interface OnImageLoadedCallback {

        void onImageLoaded(@NonNull Drawable imageDrawable);
    }

    /**
     * A null callback still runs the load, but its result is dropped. The callback fires only on
     * success, with no placeholder used.
     */
    public static void loadImageIntoDrawable(@NonNull Context context, @NonNull String url, @Nullable final Util.OnImageLoadedCallback cb) {

        GlideApp.with(context)
                .load(url)
                .apply(getImageRequestOptions(null))
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable ready, @Nullable Transition<? super Drawable> transition) {
                        if (null != cb) {
                            cb.onImageLoaded(ready);
                        }
                    }
                });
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
     * The same drawable serves as placeholder and error image, and null leaves both empty.
     */
    private static RequestOptions getRequestOptions(@Nullable Drawable placeholder) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(placeholder)
                .placeholder(placeholder);
    }

    private static RequestOptions getAvatarRequestOptions(@Nullable Drawable placeholder) {
        return getRequestOptions(placeholder)
                .circleCrop();
    }

    private static RequestOptions getImageRequestOptions(@Nullable Drawable placeholder) {
        return getRequestOptions(placeholder)
                .centerCrop();
    }

    /**
     * Utility function to convert dips to pixels.
     */
    public static int dpToPixel(@NonNull Context context, int dips) {
        Resources r = context.getResources();
        // applyDimension returns a float and the cast truncates it. For example, 3 dp at density
        // 1.75 gives 5.25, which becomes 5 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, r.getDisplayMetrics());
    }

    /**
     * Return an empty string if the member of the JSON object doesn't exist, else
     * the JSON string of that member.
     */
    public static String getJsonString(@NonNull JsonObject jsonObject, @NonNull String member) throws JsonParseException {
        // A member that is absent gives null here, which leads to the empty-string fallback.
        JsonPrimitive e = jsonObject.getAsJsonPrimitive(member);
        if ((null != e) && (! e.isJsonNull())) {
            if (e.isString()) {
                return e.getAsString();
            } else {
                throw new JsonParseException("Expected element to be a string");
            }
        } else {
            return "";
        }
    }

    /**
     * Return null if the member of the JSON object doesn't exist, else
     * it parses the JSON element (assumed to be a Unix timestamp) and returns a
     * java.util.date object.
     */
    @Nullable
    public static Date getJsonDate(@NonNull JsonObject jsonObject, @NonNull String member) throws JsonParseException {
        JsonPrimitive e = jsonObject.getAsJsonPrimitive(member);
        if ((null != e) && (! e.isJsonNull())) {
            if (e.isNumber()) {
                // The number is read as seconds and scaled to milliseconds, so 90 becomes a Date
                // 90000 ms after the epoch.
                return new Date(e.getAsLong() * 1000);
            } else {
                throw new JsonParseException("Expected element to be a number");
            }
        } else {
            return null;
        }
    }

    /**
     * Return -1 if the member of the JSON object doesn't exist, else
     * the JSON integer of that member.
     */
    public static int getJsonInteger(@NonNull JsonObject jsonObject, @NonNull String member) throws JsonParseException {
        JsonPrimitive e = jsonObject.getAsJsonPrimitive(member);
        if ((null != e) && (! e.isJsonNull())) {
            if (e.isNumber()) {
                return e.getAsInt();
            } else {
                throw new JsonParseException("Expected element to be a number");
            }
        } else {
            // -1 is also returned for a member that really holds -1, so callers cannot tell the
            // two apart.
            return -1;
        }
    }

    /**
     * Generates a random username.
     * @return a random user name starting with "user_"
     */
    public static String generateUserName() {
        // Letters that repeat in these pools are more likely to be picked. Only letters found in
        // consonants count toward a run.
        final String vowels = "aeiouyhaeiouaeiou";
        final String consonants = "bcdfghjklmnpqrstvwxzbcdfgjklmnprstvwbcdfgjklmnprst";
        final String label = "user_";

        Random rand = new Random();

        // The length works out to nextInt(2) + 2 + 5 + 2 - 5, so either 4 or 5 letters follow the
        // label.
        int maxV = 2;
        int maxC = 5;

        int len, i, v, r;

        //how many chars we'll generate
        len = rand.nextInt(maxV) + maxV + maxC + maxV - 5;
        // v counts consonants since the last reset. Once it reaches 2, the next letter is forced
        // to come from the vowel pool.
        v = 0;

        //count consonants already present in the label
        for (i = 0; i < 5; i++) {
            // Tracing "user_": s makes v 1, r makes v 2, and at '_' v resets to 0, so generation
            // starts with no consonant run.
            if (v == 2) {
                v = 0;
            }
            if (consonants.indexOf(label.charAt(i)) != -1) {
                v++;
            }
        }

        StringBuilder sb = new StringBuilder(label);

        for (i = 0; i < len; i++) {
            String sub;
            // After two counted consonants, the mixed pool is replaced by vowels alone and the
            // count restarts.
            if (v == 2) {
                sub = vowels;
                v = 0;
            } else {
                sub = vowels + consonants;
            }
            // The index is drawn below the pool length minus one.
            r = rand.nextInt(sub.length() - 1);
            sb.append(sub.charAt(r));
            // The picked letter is checked against the consonant pool whichever pool it came from.
            if (consonants.indexOf(sub.charAt(r)) != -1) {
                v++;
            }
        }

        // The result looks like "user_" followed by 4 or 5 letters.
        return sb.toString();
    }

    /**
     * Open the given URI in a custom tab.
     */
    public static void startWebViewActivity(@NonNull Context context, @NonNull Uri destination) {

        // The custom tab's toolbar takes the app's primary color. The tab slides in from the right
        // on opening and slides back out to the right on exit, and the page title is shown in the
        // toolbar.
        int primaryColor = context.getResources().getColor(R.color.primaryColor);

        // Create custom tabs UI
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(primaryColor)
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setShowTitle(true)
                .build();

        //launch the web URL in a custom tab
        customTabsIntent.launchUrl(context, destination);
    }
}
