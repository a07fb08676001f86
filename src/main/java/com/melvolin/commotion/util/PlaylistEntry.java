package com.melvolin.commotion.util;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * One PLS entry. It has no URI, length 0 and an empty title until the matching line is parsed.
 */
public class PlaylistEntry {

    @Nullable
    private Uri mStreamUri;
    private int mStreamLength;
    private String mStreamTitle;

    /**
     * Construct a new PlaylistEntry object.
     */
    public PlaylistEntry() {
        mStreamUri = null;
        mStreamLength = 0;
        mStreamTitle = "";
    }

    /**
     * Set the stream url for this entry.
     */
    public void setStreamUrl(Uri streamUri) {
        mStreamUri = streamUri;
    }

    /**
     * Get the stream url for this entry.
     */
    @Nullable
    public Uri getStreamUrl() {
        return mStreamUri;
    }

    /**
     * Return true if this entry has a stream URL.
     */
    public Boolean hasStreamUrl() {
        return mStreamUri != null;
    }

    /**
     * Set the stream length for this entry
     */
    public void setStreamLength(int streamLength) {
        // Stored as given; PLS uses -1 for streams of unknown length.
        mStreamLength = streamLength;
    }

    /**
     * Get the earlier set stream length
     */
    public int getStreamLength() {
        return mStreamLength;
    }

    /**
     * Set the title of this entry
     */
    public void setStreamTitle(String streamTitle) {
        mStreamTitle = streamTitle;
    }

    /**
     * Get the title of this entry
     */
    public String getStreamTitle() {
        return mStreamTitle;
    }
}
