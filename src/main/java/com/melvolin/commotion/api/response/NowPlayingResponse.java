package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.stream.Song;

/**
 * JSON {"song": {...}}: the song now on air, in the {@link Song} format.
 */
public class NowPlayingResponse {
    public Song song;
}
