package com.melvolin.commotion.model.stream;

import androidx.annotation.DrawableRes;

import com.melvolin.commotion.R;

/**
 * A listener shout, a social post or a DJ message in the stream. attachment is the URL of an
 * optional image or audio clip, whose kind attachmentMimeType gives.
 */
public class Message {
    /**
     * Where the message was posted from.
     */
    public enum Network {
        MOBILE,
        SMS,
        FACEBOOK,
        TWITTER,
        ADMIN
    }

    public String userName;
    public String userAvatarUrl;
    public String message;
    public String attachment;
    public String attachmentMimeType;
    public Network network;

    public boolean hasAudioAttachment() {
        return hasAttachment("audio/");
    }

    public boolean hasImageAttachment() {
        return hasAttachment("image/");
    }

    private boolean hasAttachment(String mimePrefix) {
        return attachment != null && !attachment.isEmpty()
                && attachmentMimeType != null && attachmentMimeType.startsWith(mimePrefix);
    }

    /**
     * Icon of the network the message came from, or 0 for none.
     */
    @DrawableRes
    public int getNetworkResource() {
        if (network == null) {
            return 0;
        }
        switch (network) {
            case FACEBOOK:
                return R.drawable.ic_facebook_24dp;
            case TWITTER:
                return R.drawable.ic_twitter_24dp;
            case SMS:
                return R.drawable.ic_sms_24dp;
            default:
                return 0;
        }
    }
}
