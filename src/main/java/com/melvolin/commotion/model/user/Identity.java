package com.melvolin.commotion.model.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * This device's user keys and its push endpoint, kept in a single row. The private key signs the
 * user's actions; the public key names the user's public history.
 */
@Entity
public class Identity {
    @PrimaryKey
    public int id;

    public String privateKey;

    public String publicKey;

    public String awsSnsEndpoint;
}
