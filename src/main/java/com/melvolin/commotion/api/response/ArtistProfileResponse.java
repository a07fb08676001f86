package com.melvolin.commotion.api.response;

/**
 * JSON {"bio": "...", "readMoreAddress": "https://..."}: the artist biography and a link to more.
 */
public class ArtistProfileResponse {
    public String bio;
    public String readMoreAddress;
}
