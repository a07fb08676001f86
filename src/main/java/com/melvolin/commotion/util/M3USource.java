/*
 * Keeps a growing list of stream URIs read from M3U text and hands them out by position or at
 * random. Each call to loadFrom adds to the entries that are already there.
 */
package com.melvolin.commotion.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class M3USource {

    private List<Uri> mPlaylist;

    public M3USource() {
        mPlaylist = new ArrayList<>();
    }

    /**
     * Each line but the blank ones and the comments (#EXTM3U, #EXTINF and the like) becomes one
     * entry, appended after any entries loaded earlier.
     */
    public void loadFrom(@NonNull String m3uString) {
        // A Windows line ending leaves a trailing "\r" on each piece, and the trim below removes
        // it.
        String[] playlistEntries = m3uString.split("\n");
        for (String entry : playlistEntries) {
            entry = entry.trim();
            if (!entry.isEmpty() && !entry.startsWith("#")) {
                mPlaylist.add(Uri.parse(entry));
            }
        }
    }

    /**
     * The index is drawn from 0 to size minus one. On an empty list nextInt(0) throws
     * IllegalArgumentException before getEntry runs.
     */
    public Uri getRandomEntry() throws IllegalArgumentException {
        Random r = new Random();
        int i = r.nextInt(mPlaylist.size());
        return getEntry(i);
    }

    public Uri getEntry(int entryNumber) throws IllegalArgumentException {
        // A negative number passes this check, and get then throws IndexOutOfBoundsException
        // instead.
        if (mPlaylist.isEmpty() || mPlaylist.size() <= entryNumber) {
            throw new IllegalArgumentException("Invalid playlist entry specified: " + entryNumber);
        }
        return mPlaylist.get(entryNumber);
    }
}
