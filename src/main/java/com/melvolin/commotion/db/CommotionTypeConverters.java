/*
 * Pairs of static converters that Room calls in both directions when it writes and reads entity
 * columns; each one maps null to null, so nullable fields stay nullable through a round trip.
 */
package com.melvolin.commotion.db;

import androidx.room.TypeConverter;

import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;

import java.util.Date;

/**
 * Column types for the entity fields SQLite cannot hold directly. Enums are stored by name, and
 * a vote value by its score.
 */
public class CommotionTypeConverters {

    /**
     * Stores the date as milliseconds since the epoch, so toDate rebuilds an equal Date from the
     * stored value.
     */
    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }

    @TypeConverter
    public static String fromItemType(ItemType type) {
        return type == null ? null : type.name();
    }

    @TypeConverter
    public static ItemType toItemType(String name) {
        // valueOf throws IllegalArgumentException for a name with no matching constant, so
        // renaming or removing an ItemType constant makes rows saved under the old name fail to
        // load.
        return name == null ? null : ItemType.valueOf(name);
    }

    @TypeConverter
    public static String fromAccountType(Account.Type type) {
        return type == null ? null : type.name();
    }

    @TypeConverter
    public static Account.Type toAccountType(String name) {
        return name == null ? null : Account.Type.valueOf(name);
    }

    @TypeConverter
    public static Integer fromVoteValue(Vote.Value value) {
        return value == null ? null : value.getValue();
    }

    @TypeConverter
    public static Vote.Value toVoteValue(Integer value) {
        return value == null ? null : Vote.Value.valueFor(value);
    }
}
