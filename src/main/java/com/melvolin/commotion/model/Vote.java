/*
 * Stores the user's vote on a song played in a stream as a Room table row. The unique index on
 * song_id allows at most one row per song. The up, down and none factories take the song id and
 * the stream's instance id from an Item and a Song. Value maps to and from the integers 1, -1 and
 * 0.
 */
package com.melvolin.commotion.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Util;

@Entity(indices = @Index(value = "song_id", unique = true))
public class Vote {
    public enum Value {
        UP(1),
        DOWN(-1),
        NONE(0);

        private int mValue;

        public int getValue() {
            return mValue;
        }

        /**
         * Any integer other than 1 or -1 maps to NONE; for example, 5 gives NONE.
         */
        public static Value valueFor(int i) {
            switch(i) {
                case 1:
                    return UP;
                case -1:
                    return DOWN;
                default:
                    return NONE;
            }
        }

        Value(int i) {
            mValue = i;
        }
    }

    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Non-null columns start at ZERO_UUID, so a Vote made with the no-argument constructor still
     * has a value for each.
     */
    @NonNull
    @ColumnInfo(name = "song_id")
    public String songId = Util.ZERO_UUID;

    @NonNull
    @ColumnInfo(name = "stream_id")
    public String streamId = Util.ZERO_UUID;

    public Value value;

    public static Vote up(Item i, Song s) {
        return new Vote(i, s, Value.UP);
    }

    public static Vote down(Item i, Song s) {
        return new Vote(i, s, Value.DOWN);
    }

    public static Vote none(Item i, Song s) {
        return new Vote(i, s, Value.NONE);
    }

    /**
     * Public no-argument constructor, used when Room builds objects from rows.
     */
    public Vote() {}

    private Vote(Item i, Song s, Value v) {
        value = v;
        songId = s.id;
        streamId = i.instanceId;
    }

    public boolean isUpVote() {
        return value == Value.UP;
    }

    public boolean isDownVote() {
        return value == Value.DOWN;
    }
}
