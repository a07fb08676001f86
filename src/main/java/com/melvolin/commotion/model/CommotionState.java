package com.melvolin.commotion.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The saved app settings and selected station, kept in a single row.
 */
@Entity
public class CommotionState {
    @PrimaryKey
    public int id;

    public int currentStation;

    public boolean isAutoPlayEnabled;

    public boolean isAutoPlaySet;

    public boolean isTriviaEnabled;

    public boolean isTriviaSet;

    public Date nextRatingReminder;
}
