/*
 * Keeps the single stored user identity. A DBValue reads and writes it through the user DAO and
 * falls back to a new identity with two random keys. Callers either observe it as LiveData or
 * change only its push endpoint through update.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBValue;
import com.melvolin.commotion.model.user.Identity;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IdentityRepository {
    private final CommotionExecutors mCommotionExecutors;
    private final CommotionDatabase mCommotionDatabase;

    private DBValue<Identity> mIdentity;


    @Inject
    public IdentityRepository(CommotionExecutors executors, CommotionDatabase database) {
        mCommotionExecutors = executors;
        mCommotionDatabase = database;

        // getIdentity and updateAwsSnsEndpoint both work on this one anonymous DBValue, so they
        // share the same state.
        mIdentity = new DBValue<Identity>(mCommotionExecutors) {
            @Override
            protected Identity getValue() {
                return mCommotionDatabase.userDao().getIdentity();
            }

            @Override
            protected void updateValue(Identity identity) {
                mCommotionDatabase.userDao().setIdentity(identity);
            }

            @Override
            protected Identity defaultValue() {
                Identity identity = new Identity();
                // Each key is the 36-character hyphenated text of a random UUID, in upper case.
                identity.privateKey = generateRandomUUID();
                identity.publicKey = generateRandomUUID();
                identity.awsSnsEndpoint = null;

                return identity;
            }

            private String generateRandomUUID() {
                return UUID.randomUUID().toString().toUpperCase();
            }
        };
    }

    public LiveData<Identity> getIdentity() {
        return mIdentity.asLiveData();
    }

    public void updateAwsSnsEndpoint(String endpoint) {
        // The function changes only the endpoint on the identity it is handed and returns that
        // same object, so both keys carry over into the value that is written.
        mIdentity.update((Identity identity) -> {
            identity.awsSnsEndpoint = endpoint;
            return identity;
        });
    }

}
