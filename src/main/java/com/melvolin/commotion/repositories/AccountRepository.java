/*
 * Keeps user accounts in the database and publishes them as LiveData. The anonymous DBCollection
 * subclass supplies the user DAO calls for insert, delete, read, bulk update and a fallback list.
 * add and activate change the whole list through update, and remove deletes one account through
 * the collection. Reading an empty table returns null instead of an empty list.
 */
package com.melvolin.commotion.repositories;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.db.DBCollection;
import com.melvolin.commotion.model.user.Account;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountRepository {

    private static final String TAG = "AccountRepository";
    private final DBCollection<Account> mAccounts;

    @Inject
    public AccountRepository(
        CommotionExecutors executors,
        CommotionDatabase db
    ) {
        mAccounts = fetchAccounts(executors, db);
    }

    private DBCollection<Account> fetchAccounts(CommotionExecutors executors, CommotionDatabase db) {
        return new DBCollection<Account>(executors) {
            @Override
            protected Account insertValue(Account account) {
                db.userDao().addAccount(account);
                return account;
            }

            @Override
            protected Account removeValue(Account account) {
                db.userDao().removeAccount(account.id);
                return account;
            }

            @Override
            protected List<Account> getValue() {
                final List<Account> accounts = db.userDao().getAccounts();
                // With zero rows the read reports no data at all rather than an empty list.
                if (accounts.size() <= 0) {
                    return null;
                }

                return accounts;
            }

            @Override
            protected void updateValue(List<Account> list) {
                db.userDao().updateAccounts(list);
            }

            @Override
            protected List<Account> defaultValue() {
                final List<Account> accounts = new ArrayList<>();
                // The fallback list holds one account, already marked active.
                final Account account = Account.commotion();
                account.active = true;
                accounts.add(account);
                return accounts;
            }
        };
    }

    public LiveData<List<Account>> getAccounts() {
        return mAccounts.asLiveData();
    }

    public void add(Account account) {
        // The account is appended to the current list inside update rather than inserted on its
        // own, and the lambda hands back the same list it changed.
        mAccounts.update(accounts -> {
            accounts.add(account);
            return accounts;
        });
    }

    public void remove(Account account) {
        mAccounts.remove(
            account
        );
    }

    public void activate(Account target) {
        mAccounts.update(accounts -> {
            // Each account is rewritten, so only accounts whose id matches target stay active and
            // all others are switched off. For ids 1, 2 and 3 with target 2, only account 2 ends
            // up active.
            for (Account account : accounts) {
                if (account.id == target.id) {
                    account.active = true;
                } else {
                    account.active = false;
                }
            }

            return accounts;
        });
    }
}
