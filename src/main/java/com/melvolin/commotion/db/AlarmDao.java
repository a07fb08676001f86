/*
 * Room access to Alarm rows: reading all rows or one by id, inserting, deleting, and writing a
 * batch.
 */
package com.melvolin.commotion.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.Alarm;

import java.util.List;

@Dao
public interface AlarmDao {

    @Query("SELECT * FROM Alarm")
    List<Alarm> getAlarms();

    @Query("SELECT * FROM Alarm WHERE id = :id")
    Alarm getAlarm(long id);

    /**
     * @return the row id given to the alarm
     */
    @Insert
    long insertAlarm(Alarm alarm);

    @Delete
    void deleteAlarm(Alarm alarm);

    /**
     * REPLACE overwrites rows whose keys already exist, so one call both adds and updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateAlarms(List<Alarm> alarms);
}
