/*
 * Reads back one CommotionState row and stores state rows, with each save replacing any row that
 * shares its primary key.
 */
package com.melvolin.commotion.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.CommotionState;

@Dao
public interface CommotionStateDao {

    /**
     * Null while no state has been stored.
     */
    @Query("SELECT * FROM CommotionState LIMIT 1")
    CommotionState getState();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveState(CommotionState state);
}
