package com.melvolin.commotion.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

/**
 * The app's local database. Every DAO call blocks, so it must run on the disk executor.
 */
@Database(
        entities = {
                Account.class,
                Alarm.class,
                CommotionState.class,
                Identity.class,
                Item.class,
                Notification.class,
                Vote.class
        },
        version = 1,
        exportSchema = false
)
@TypeConverters(CommotionTypeConverters.class)
public abstract class CommotionDatabase extends RoomDatabase {

    /**
     * Accounts, identity, favourites, notifications and votes.
     */
    public abstract UserDao userDao();

    public abstract AlarmDao alarmDao();

    public abstract CommotionStateDao commotionStateDao();
}
