package com.melvolin.commotion.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A daily time at which the radio starts playing.
 */
@Entity
public class Alarm {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public int hour;

    public int minute;

    public Alarm(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }
}
