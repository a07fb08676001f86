package com.melvolin.commotion.model;

import android.net.Uri;

/**
 * A local photo or audio clip to send with a message.
 */
public class Attachment {
    public enum Type {
        IMAGE,
        Audio
    }

    public Type type;
    public Uri uri;

    public Attachment(Type type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }
}
