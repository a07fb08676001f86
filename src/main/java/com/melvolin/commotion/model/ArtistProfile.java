/*
 * An artist's biography text plus a Uri to read more.
 */
package com.melvolin.commotion.model;

import android.net.Uri;

public class ArtistProfile {
    public String bio;
    public Uri readMoreAddress;
}
