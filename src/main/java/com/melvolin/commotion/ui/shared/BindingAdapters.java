package com.melvolin.commotion.ui.shared;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.util.CommotionAudioState;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Util;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers that the generated bindings call. Colours arrive as the station's hex strings,
 * such as "#FF6F00"; images load through GlideApp.
 */
public class BindingAdapters {

    /**
     * The colour used while no station colour is known: the app's primaryColor.
     */
    private static final int DEFAULT_TINT_COLOR = 0xFF1565C0;

    /**
     * Dark text, for light backgrounds.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF212121;

    private static final PrettyTime sPrettyTime = new PrettyTime();

    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the image at url. With no url the placeholder is shown, and a load still running for
     * the view (a recycled row) is cancelled.
     */
    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (Util.notNullOrEmpty(url)) {
            Util.loadImageIntoView(view, url, placeholder);
        } else {
            GlideApp.with(view).clear(view);
            view.setImageDrawable(placeholder);
        }
    }

    /**
     * Shows the message's image attachment; a message without one shows nothing.
     */
    @BindingAdapter("messageImage")
    public static void loadImage(ImageView view, Message message) {
        loadImage(view, message != null && message.hasImageAttachment() ? message.attachment : null, null);
    }

    @BindingAdapter("splashImage")
    public static void loadImage(ImageView view, SplashScreen splashScreen) {
        loadImage(view, splashScreen != null ? splashScreen.image : null, null);
    }

    /**
     * Parses a hex colour string. A null or empty string gives the app's primary colour.
     */
    public static int stringToColorInt(String color) {
        return Util.notNullOrEmpty(color) ? Color.parseColor(color) : DEFAULT_TINT_COLOR;
    }

    /**
     * The colour of stringToColorInt for every state. Never null, since TextView.setTextColor
     * does not take null.
     */
    @NonNull
    public static ColorStateList stringToColorStateList(String color) {
        return ColorStateList.valueOf(stringToColorInt(color));
    }

    /**
     * Shows a pending attachment: the photo itself, or the audio clip icon.
     */
    @BindingAdapter("attachment")
    public static void displayAttachment(ImageView view, Attachment attachment) {
        if (attachment == null) {
            GlideApp.with(view).clear(view);
            view.setImageDrawable(null);
        } else if (attachment.type == Attachment.Type.IMAGE) {
            GlideApp.with(view)
                    .load(attachment.uri)
                    .centerCrop()
                    .into(view);
        } else {
            GlideApp.with(view).clear(view);
            view.setImageResource(R.drawable.ic_audio_clip_24dp);
        }
    }

    @Nullable
    public static String attachmentTypeToString(Attachment.Type type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case IMAGE:
                return "Photo";
            case Audio:
                return "Audio clip";
            default:
                return null;
        }
    }

    /**
     * The alarm's time of day in the default locale's short form, such as "7:05 AM".
     */
    @Nullable
    public static String alarmToString(Alarm alarm) {
        if (alarm == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, alarm.hour);
        calendar.set(Calendar.MINUTE, alarm.minute);
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime());
    }

    @Nullable
    public static String resourceStatusToString(ResourceStatus status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case LOADING:
                return "Loading";
            case ERROR:
                return "Unable to load";
            case SUCCESS:
                return "Loaded";
            default:
                return null;
        }
    }

    /**
     * Colours the toolbar with the station's toolbar colour and its title with the station's title
     * colour. A null station, or a colour the station leaves out, keeps what the toolbar has.
     */
    @BindingAdapter("stationTheme")
    public static void applyStationTheme(Toolbar toolbar, Station station) {
        if (station == null) {
            return;
        }
        if (Util.notNullOrEmpty(station.toolbarColor)) {
            toolbar.setBackgroundColor(Color.parseColor(station.toolbarColor));
        }
        if (Util.notNullOrEmpty(station.titleButtonHexColor)) {
            toolbar.setTitleTextColor(Color.parseColor(station.titleButtonHexColor));
        }
    }

    /**
     * Relative time, such as "5 minutes ago". A null date clears the text.
     */
    @BindingAdapter("timeAgo")
    public static void getTimeAgo(TextView view, Date date) {
        view.setText(date != null ? sPrettyTime.format(date) : null);
    }

    /**
     * Selected while audio plays, so the play button's drawable shows "pause".
     */
    @BindingAdapter("selected")
    public static void selected(View view, CommotionAudioState state) {
        view.setSelected(state == CommotionAudioState.AUDIO_PLAYING);
    }

    @BindingAdapter("clipToOutline")
    public static void setClipToOutline(View view, boolean clipToOutline) {
        view.setClipToOutline(clipToOutline);
    }

    /**
     * Puts the picture at url, cropped to a 24dp circle, at the start of the text. Until it loads,
     * and when there is no url, the default user icon stands in.
     */
    @BindingAdapter("drawableLeftImage")
    public static void setDrawableLeftImage(TextView view, String url) {
        final Drawable placeholder = view.getContext().getDrawable(R.drawable.ic_default_user_24dp);
        if (!Util.notNullOrEmpty(url)) {
            GlideApp.with(view).clear(view);
            setLeftDrawable(view, placeholder);
            return;
        }

        final int size = Util.dpToPixel(view.getContext(), 24);
        // The target keeps its request on the view, so a rebind of a recycled row replaces the
        // previous load instead of racing it.
        GlideApp.with(view)
                .load(url)
                .override(size, size)
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .into(new CustomViewTarget<TextView, Drawable>(view) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        setLeftDrawable(view, placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        setLeftDrawable(view, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        setLeftDrawable(view, errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        setLeftDrawable(view, placeholder);
                    }
                });
    }

    /**
     * Puts the drawable resId at the end of the text; 0 removes it.
     */
    @BindingAdapter("drawableRightImage")
    public static void setDrawableRightImage(TextView view, int resId) {
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable right = resId != 0 ? view.getContext().getDrawable(resId) : null;
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], right, drawables[3]);
    }

    private static void setLeftDrawable(TextView view, Drawable left) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(left, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * The account's picture as a circle, or the default user icon when it has none.
     */
    @BindingAdapter("identityImage")
    public static void setIdentityImage(ImageView view, Account account) {
        Drawable placeholder = view.getContext().getDrawable(R.drawable.ic_default_user_24dp);
        if (account != null && Util.notNullOrEmpty(account.profileImage)) {
            Util.loadAvatarImageIntoView(view, account.profileImage, placeholder);
        } else {
            GlideApp.with(view).clear(view);
            view.setImageDrawable(placeholder);
        }
    }

    /**
     * Colours a message by where it came from, with the station's colour for that network: the
     * view's background is tinted with it at backgroundAlpha (0-255; null means opaque). A
     * TextView's text turns dark or white, whichever reads on the result. Nothing changes until
     * both station and message are known.
     */
    @BindingAdapter({"station", "message", "backgroundAlpha"})
    public static void setMessageTheme(View view, Station station, Message message, Integer backgroundAlpha) {
        if (station == null || message == null) {
            return;
        }
        String colorString = getNetworkColor(station, message.network);
        int shownColor = Color.WHITE;
        if (Util.notNullOrEmpty(colorString)) {
            int alpha = backgroundAlpha != null ? backgroundAlpha : 255;
            int color = ColorUtils.setAlphaComponent(Color.parseColor(colorString), alpha);
            view.setBackgroundTintList(ColorStateList.valueOf(color));
            shownColor = ColorUtils.compositeColors(color, Color.WHITE);
        } else {
            view.setBackgroundTintList(null);
        }

        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ColorUtils.calculateLuminance(shownColor) > 0.5 ? DEFAULT_TEXT_COLOR : Color.WHITE);
        }
    }

    private static String getNetworkColor(Station station, Message.Network network) {
        if (network == null) {
            return station.mobileMessageColor;
        }
        switch (network) {
            case SMS:
                return station.smsMessageColor;
            case FACEBOOK:
                return station.facebookMessageColor;
            case TWITTER:
                return station.twitterMessageColor;
            case ADMIN:
                return station.adminMessageColor;
            case MOBILE:
            default:
                return station.mobileMessageColor;
        }
    }

    /**
     * Tints the text's compound drawables with the colour, or the primary colour when it is null.
     */
    @BindingAdapter("drawableTint")
    public static void setTextDrawableTint(TextView view, String color) {
        int tint = stringToColorInt(color);
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setTint(tint);
            }
        }
    }

    /**
     * "Version 5.0.3", followed by the build number, " (21503157)", when showBuild is true.
     */
    @BindingAdapter("versionInfo")
    public static void setVersionInfo(TextView view, boolean showBuild) {
        String version = "Version " + BuildConfig.VERSION_NAME;
        if (showBuild) {
            version += " (" + BuildConfig.VERSION_CODE + ")";
        }
        view.setText(version);
    }
}
