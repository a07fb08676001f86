/*
 * Keeps the app's stored Twitter account in step with the Twitter SDK session. If the SDK already
 * holds an active session when the service is built, the constructor makes an API client and
 * verifies credentials to refresh the account record. authorizeUserAccount starts a sign-in whose
 * outcome arrives through the returned LiveData, and a successful sign-in runs the same refresh.
 * While a sign-in runs, the host activity must forward its onActivityResult here, because the auth
 * client finishes through that callback. mAuthInProgress is shared by the request guard, both auth
 * callbacks and the result forwarding.
 */
package com.melvolin.commotion.services;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.repositories.AccountRepository;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TwitterService {
    private static final String TAG = "TwitterService";
    /**
     * Null until a session exists; set by the constructor or by a successful sign-in, and cleared
     * by logOut.
     */
    private TwitterApiClient mTwitterApiClient;
    /**
     * A new client is made for each sign-in attempt, and onActivityResult forwards results to it.
     */
    private TwitterAuthClient mTwitterAuthClient;

    /**
     * Set when a sign-in starts and cleared by its success or failure callback; it rejects a
     * second request and gates result forwarding.
     */
    private boolean mAuthInProgress;

    private final AccountRepository mAccountRepository;

    @Inject
    public TwitterService(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;

        TwitterCore twitterCore = TwitterCore.getInstance();
        // A null session means nobody is signed in, so no client is built and no account refresh
        // runs.
        TwitterSession session = twitterCore.getSessionManager().getActiveSession();
        if(session != null) {
            mTwitterApiClient = twitterCore.getApiClient(session);
            // The refresh is asynchronous, so the constructor returns before the account record
            // changes.
            updateTwitterUser(mTwitterApiClient);
        }

        mAuthInProgress = false;
    }

    public boolean isAuthInProgress() { return mAuthInProgress; }

    public void logOut() {
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
        mTwitterApiClient = null;
        // Passing null removes the Twitter account from the repository.
        updateTwitterUserAccount(null);
    }

    private void updateTwitterUserAccount(@Nullable User user) {
        if(user == null) {
            // The removal is requested with a Twitter account that carries no screen name or image
            // URL.
            mAccountRepository.remove(Account.twitter(null, null));
        } else {
            mAccountRepository.add(Account.twitter(user.screenName, user.profileImageUrlHttps));
        }
    }

    /**
     * Fails at once when a sign-in is already pending or activity is null; otherwise the sign-in
     * starts only when the returned LiveData first gets an active observer, and it later holds
     * true or the SDK's error message.
     */
    public LiveData<Resource<Boolean>> authorizeUserAccount(Activity activity) {
        if(mAuthInProgress) {
            return Resource.<Boolean>error("Authorization already in progress", null).asLiveData();
        } else if(activity == null) {
            return Resource.<Boolean>error("Invalid arguments provided", null).asLiveData();
        } else {
            // The flag is set before returning, so a second call gets the "already in progress"
            // error even before anything observes the first LiveData.
            mAuthInProgress = true;

            mTwitterAuthClient = new TwitterAuthClient();

            return new LiveData<Resource<Boolean>>() {
                // onActive runs each time the observer count rises from zero, and compareAndSet
                // lets authorize run only once for each returned LiveData.
                private AtomicBoolean mInProgress = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();

                    if(mInProgress.compareAndSet(false, true)) {
                        mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
                            @Override
                            public void success(Result<TwitterSession> result) {
                                // The flag is cleared before publishing, so an observer reacting
                                // to the success can start a new request.
                                mAuthInProgress = false;

                                Resource<Boolean> resource = Resource.success(true);
                                setValue(resource);

                                TwitterSession session = result.data;

                                mTwitterApiClient = new TwitterApiClient(session);

                                updateTwitterUser(mTwitterApiClient);
                            }

                            @Override
                            public void failure(TwitterException e) {
                                mAuthInProgress = false;

                                // The error resource carries the exception's localized message and
                                // no data.
                                Resource<Boolean> resource = Resource.error(e.getLocalizedMessage(), null);
                                setValue(resource);
                            }
                        });
                    }
                }
            };
        }
    }

    private void updateTwitterUser(TwitterApiClient client) {
        client.getAccountService()
                .verifyCredentials(false, true, false).enqueue(new Callback<User>() {
            @Override
            public void success(Result<User> result) {
                // On a non-successful HTTP response only the code is logged, and the stored
                // account stays as it was.
                if(result.response.isSuccessful()) {
                    User user = result.data;
                    updateTwitterUserAccount(user);
                } else {
                    Log.e(TAG, "Receieved error from twitter:" + result.response.code());
                }
            }

            @Override
            public void failure(TwitterException e) {
                // A network or SDK failure is only logged, and the stored account keeps its
                // previous state.
                Log.e(TAG, "Failed to update twitter account", e);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only while an attempt is active; at any other time they are
        // dropped.
        if(mTwitterAuthClient != null && mAuthInProgress) {
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
