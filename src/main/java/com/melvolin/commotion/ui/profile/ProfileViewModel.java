/*
 * Supplies the active station and the account list, and decides whether more accounts may be
 * connected. Activation goes to the account repository. Removal logs out of the Facebook or
 * Twitter service that matches the account's type.
 */
package com.melvolin.commotion.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.services.FacebookService;
import com.melvolin.commotion.services.TwitterService;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends ViewModel {

    private final AccountRepository mAccountRepository;
    private final FacebookService mFacebookService;
    private final TwitterService mTwitterService;

    public final LiveData<List<Account>> accounts;
    public final LiveData<Boolean> canAddIdentities;
    public final LiveData<Station> station;

    @Inject
    public ProfileViewModel(ConfigRepository configRepository, AccountRepository accountRepository, FacebookService facebookService, TwitterService twitterService) {

        mAccountRepository = accountRepository;
        mFacebookService = facebookService;
        mTwitterService = twitterService;

        station = configRepository.getActiveStation();
        accounts = mAccountRepository.getAccounts();

        // Same rule as canAddIdentities(): a null list gives false, one account gives true, and
        // two give false.
        canAddIdentities = Transformations.map(accounts,
                accountList -> accountList != null && accountList.size() < 2);
    }

    /**
     * Reads the current list synchronously for click handlers, without observing the LiveData.
     */
    public boolean canAddIdentities() {
        return accounts.getValue() != null && accounts.getValue().size() < 2;
    }

    public void activateIdentity(Account account) {
        mAccountRepository.activate(account);
    }

    public void removeIdentity(Account account) {
        // Active accounts are left untouched, and types other than Facebook and Twitter reach
        // default and do nothing.
        if (!account.active) {
            switch (account.type) {
                case FACEBOOK:
                    mFacebookService.logOut();
                    break;
                case TWITTER:
                    mTwitterService.logOut();
                    break;
                default:
                    break;
            }
        }
    }
}
