package com.melvolin.commotion.services;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.repositories.AccountRepository;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Service class providing interactions with Facebook SDK
 */
@Singleton
public class FacebookService {
    private static final String TAG = "FacebookService";

    private final ProfileTracker mProfileTracker;
    private final AccountRepository mAccountRepository;
    private final CallbackManager mCallbackManager;
    private final LoginManager mLoginManager;
    private boolean mAuthInProgress;

    /**
     * Creates an instance of {@link FacebookService}
     * @param accountRepository Repository the Facebook account is stored in
     */
    @Inject
    public FacebookService(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
        mCallbackManager = CallbackManager.Factory.create();
        mLoginManager = LoginManager.getInstance();
        // Audience NONE means nothing posted through the app is shared; "rerequest" makes the
        // dialog prompt again for permissions the user declined earlier.
        mLoginManager.setDefaultAudience(DefaultAudience.NONE);
        mLoginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        mLoginManager.setAuthType("rerequest");
        // Started here and never stopped, so every later profile change for the current token is
        // written to the repository for the life of this singleton.
        mProfileTracker = getProfileTracker();
        mProfileTracker.startTracking();
        mAuthInProgress = false;
    }

    /**
     * Determines if authorization with Facebook is currently in progress
     * @return True if authorization with Facebook is currently in progress, false otherwise
     */
    public boolean isAuthInProgress() {
        return mAuthInProgress;
    }

    @NonNull
    private ProfileTracker getProfileTracker() {
        return new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                // A null profile (after logout) is ignored; the stored account is removed by
                // logOut instead.
                if (newProfile != null) {
                    saveProfile(newProfile);
                }
            }
        };
    }

    /**
     * Prompts the user for facebook authorization.
     * @param activity Caller of the method
     * @return A live data instance that will always have a non-null value, representing whether the user successfully completed the process
     */
    @NonNull
    public LiveData<Resource<Boolean>> authorizeUserAccount(@Nullable Activity activity) {
        // Rejects a second request while one is pending, so two callbacks are never registered
        // against the same CallbackManager.
        if (mAuthInProgress) {
            return Resource.error("Authorization already in progress", (Boolean) null).asLiveData();
        }

        if (null == activity) {
            return Resource.error("Invalid arguments provided", (Boolean) null).asLiveData();
        }

        // logOut also deletes the stored Facebook account, so a new login always starts from an
        // empty account.
        if (isLoggedIn()) {
            // log out of any existing session before starting a new authorization
            logOut();
        }

        MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // Set before login starts, so observers never see a null value.
        liveData.setValue(Resource.loading(null));
        // Each branch of the callback unregisters it, so only one callback is registered at a
        // time.
        mLoginManager.registerCallback(mCallbackManager, getLoginCallback(mCallbackManager, liveData));
        mLoginManager.logInWithReadPermissions(activity, Collections.emptyList());
        // Cleared only by the login callback, which runs only after onActivityResult forwards the
        // result; until then every further call gets the in-progress error.
        mAuthInProgress = true;
        return liveData;
    }

    @NonNull
    private FacebookCallback<LoginResult> getLoginCallback(@NonNull CallbackManager callbackManager, @NonNull MutableLiveData<Resource<Boolean>> liveData) {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mLoginManager.unregisterCallback(callbackManager);
                mAuthInProgress = false;
                liveData.setValue(Resource.success(true));
            }

            @Override
            public void onCancel() {
                mLoginManager.unregisterCallback(callbackManager);
                mAuthInProgress = false;
                liveData.setValue(Resource.success(false));
            }

            @Override
            public void onError(FacebookException error) {
                mLoginManager.unregisterCallback(callbackManager);
                mAuthInProgress = false;
                liveData.setValue(Resource.error(error.getLocalizedMessage(), null));
            }
        };
    }

    /**
     * Fetches most recent profile data from Facebook (i.e. name, profile picture).
     */
    public void update() {
        Profile.fetchProfileForCurrentAccessToken();
    }

    private boolean isLoggedIn() {
        // An expired token counts as logged out, so no logout happens before re-authorizing.
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        return currentAccessToken != null && !currentAccessToken.isExpired();
    }

    /**
     * Logs out of Facebook and removes the stored Facebook account.
     */
    public void logOut() {
        mLoginManager.logOut();
        mAccountRepository.remove(Account.facebook(null, null));
    }

    /**
     * The hosting activity must forward its onActivityResult here, or the login callback never
     * runs and mAuthInProgress stays true.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void saveProfile(Profile profile) {
        // The picture URI is requested at 100x100 pixels.
        mAccountRepository.add(Account.facebook(profile.getName(), profile.getProfilePictureUri(100, 100).toString()));
    }
}
