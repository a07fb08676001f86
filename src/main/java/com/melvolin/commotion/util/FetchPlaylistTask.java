/*
 * Runs as an AsyncTask. doInBackground opens an HTTP connection to the first URI, reads the whole
 * body as UTF-8 text into one string, and parses it with Playlist.loadFrom. onPostExecute then
 * passes any non-null result to the handler. The handler is read only in onPostExecute, so it must
 * be set before the task finishes.
 */
package com.melvolin.commotion.util;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads a PLS playlist in the background and hands the parsed Playlist to the handler on the
 * main thread. A failed download or parse is only logged and the handler is not called.
 */
public class FetchPlaylistTask extends AsyncTask<Uri, Void, Playlist> {

    private static final String TAG = "FetchPlaylistTask";

    public interface OnCompleteHandler {
        void onComplete(Playlist playlist);
    }

    /**
     * Read on the main thread in onPostExecute; when null, a successful result is dropped.
     */
    @Nullable
    private OnCompleteHandler mOnCompleteHandler;

    public FetchPlaylistTask() {
    }

    public void setOnCompleteHandler(@Nullable OnCompleteHandler handler) {
        mOnCompleteHandler = handler;
    }

    @Override
    protected Playlist doInBackground(Uri... uris) {
        HttpURLConnection connection = null;

        try {
            // Only uris[0] is used. An empty argument array throws here and is caught below like
            // any other failure.
            connection = (HttpURLConnection) new URL(uris[0].toString()).openConnection();

            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a '\n' back; CRLF input
                    // comes out with plain newlines.
                    builder.append(line).append('\n');
                }
            }

            Playlist playlist = new Playlist();
            playlist.loadFrom(builder.toString());

            return playlist;
        } catch (Exception e) {
            // Network failures, HTTP error responses that make getInputStream throw, and parse
            // errors all land here. Returning null makes onPostExecute skip the handler.
            Log.e(TAG, "Failed to load pls playlist", e);
            return null;
        } finally {
            if (connection != null) {
                // Runs on success and failure alike. By now the reader has already been closed by
                // try-with-resources.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Playlist playlist) {
        if (playlist != null && mOnCompleteHandler != null) {
            mOnCompleteHandler.onComplete(playlist);
        }
    }
}
