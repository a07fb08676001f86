/*
 * Room DAO over the account, identity, favourite item, notification and vote tables. Most writes
 * use REPLACE, so inserting a row whose primary key already exists overwrites that row instead of
 * failing.
 */
package com.melvolin.commotion.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAccount(Account account);

    @Query("DELETE FROM Account WHERE id = :id")
    void removeAccount(int id);

    @Query("SELECT * FROM Account ORDER BY id")
    List<Account> getAccounts();

    /**
     * Upserts each given account, but stored accounts that are absent from the list are left in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateAccounts(List<Account> accounts);

    /**
     * Null while no identity has been stored.
     */
    @Query("SELECT * FROM Identity LIMIT 1")
    Identity getIdentity();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void setIdentity(Identity identity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFavorite(Item item);

    /**
     * Deletes the row matching the item's primary key; an item with no stored match changes
     * nothing.
     */
    @Delete
    void removeFavorite(Item item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateFavorites(List<Item> items);

    /**
     * Every stored Item row counts as a favourite, since no filter is applied.
     */
    @Query("SELECT * FROM Item")
    List<Item> getFavorites();

    /**
     * Uses Room's default ABORT strategy, so adding a notification whose primary key already
     * exists throws rather than replacing the row.
     */
    @Insert
    void addNotification(Notification notification);

    @Delete
    void removeNotification(Notification notification);

    @Query("SELECT * FROM Notification ORDER BY received DESC")
    List<Notification> getNotifications();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateVotes(List<Vote> votes);

    @Query("SELECT * FROM Vote")
    List<Vote> getVotes();
}
