package com.melvolin.commotion.model.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.util.Util;

/**
 * A profile the user can post as. There is at most one account per type, so the id is fixed by
 * the type and an account can be found again from a fresh object of the same type.
 */
@Entity
public class Account {
    public enum Type {
        COMMOTION,
        FACEBOOK,
        TWITTER
    }

    @PrimaryKey
    public int id;

    public Type type;

    public String name;

    public String profileImage;

    public Boolean active = false;

    /**
     * The anonymous account, with a random user name.
     */
    public static Account commotion() {
        return create(Type.COMMOTION, Util.generateUserName(), null);
    }

    public static Account facebook(String name, String profileImage) {
        return create(Type.FACEBOOK, name, profileImage);
    }

    public static Account twitter(String name, String profileImage) {
        return create(Type.TWITTER, name, profileImage);
    }

    private static Account create(Type type, String name, String profileImage) {
        final Account account = new Account();
        account.id = type.ordinal();
        account.type = type;
        account.name = name;
        account.profileImage = profileImage;
        return account;
    }
}
