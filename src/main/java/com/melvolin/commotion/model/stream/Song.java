package com.melvolin.commotion.model.stream;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Fields are filled by Gson through reflection, so they look unused to the IDE.
 */
@SuppressWarnings("unused")
public class Song {

    @SerializedName("songuuid")
    public String id;
    @SerializedName("songitunespreview")
    public String preview;
    @SerializedName("songartist")
    public String artist;
    @SerializedName("songtitle")
    public String title;
    @SerializedName("songartwork")
    public String artwork;
    @SerializedName("score")
    public int score;

    /**
     * Replaces the 100x100 size in the artwork path with the requested dimensions.
     *
     * @param resize dimensions to size artwork to
     *
     * @return path with updated artwork size, or null if there is no artwork
     */
    public String getImageUrl(int resize) {
        if (artwork == null) {
            return null;
        }

        return artwork.replace(
            "100x100",
            String.format(Locale.US, "%dx%d", resize, resize)
        );
    }
}
