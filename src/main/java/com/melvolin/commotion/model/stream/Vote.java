package com.melvolin.commotion.model.stream;

import com.melvolin.commotion.model.CommotionUser;

/**
 * A listener's vote on a song, as shown in the stream; value is 1 for a like, -1 for a dislike.
 */
public class Vote {
    public CommotionUser user;
    public Song song;
    public int value;
}
