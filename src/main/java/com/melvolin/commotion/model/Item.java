package com.melvolin.commotion.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One entry of a station's activity stream. JSON goes through ItemSerializer. Stored items are
 * the favourites, keyed by identifyingId; data is rebuilt from payload when they are read.
 */
@Entity
public class Item {
    public String instanceId;

    @NonNull
    @PrimaryKey
    public String identifyingId;

    public String parentId;

    public Date date;

    public ItemType type;

    /**
     * The detail JSON as received.
     */
    public String payload;

    /**
     * The detail as an object of type.getKlass().
     */
    @Ignore
    public Object data;
}
