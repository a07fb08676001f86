package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.stream.Vote;

/**
 * Kind of a stream item. The id is the JSON streamtypeid; the class is the type of the item's
 * detail, or null when the item carries none.
 */
public enum ItemType {
    SHOUT(1, Message.class),
    ADMIN(2, Message.class),
    SONG(3, Song.class),
    AD(4, Ad.class),
    VOTE(5, Vote.class),
    // Set from the JSON type "deleteStream"; the server does not send this id.
    DELETE(6, null),
    UNKNOWN(-1, null);

    private final int mId;
    private final Class<?> mKlass;

    ItemType(int id, Class<?> klass) {
        mId = id;
        mKlass = klass;
    }

    public int getId() {
        return mId;
    }

    public Class<?> getKlass() {
        return mKlass;
    }

    /**
     * Never null: an unknown id gives UNKNOWN.
     */
    public static ItemType get(int id) {
        for (ItemType type : values()) {
            if (type.mId == id) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
