package com.melvolin.commotion.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A push message received for a station; stationId is the station's public API key.
 */
@Entity
public class Notification {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String stationId;

    public String content;

    public Date received;

    public boolean wasViewed;
}
