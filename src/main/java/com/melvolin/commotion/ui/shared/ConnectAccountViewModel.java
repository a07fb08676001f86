package com.melvolin.commotion.ui.shared;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.services.FacebookService;
import com.melvolin.commotion.services.TwitterService;

import javax.inject.Inject;

/**
 * Connects a Twitter or Facebook account for ConnectAccountDialog.
 */
public class ConnectAccountViewModel extends ViewModel {

    private final TwitterService mTwitterService;
    private final FacebookService mFacebookService;

    @Inject
    public ConnectAccountViewModel(TwitterService twitterService, FacebookService facebookService) {
        mTwitterService = twitterService;
        mFacebookService = facebookService;
    }

    /**
     * Starts the Twitter sign-in from the activity. The result tells whether it succeeded.
     */
    public LiveData<Resource<Boolean>> authorizeTwitter(Activity activity) {
        return mTwitterService.authorizeUserAccount(activity);
    }

    /**
     * Starts the Facebook login from the activity. The result tells whether it succeeded.
     */
    public LiveData<Resource<Boolean>> authorizeFacebook(Activity activity) {
        return mFacebookService.authorizeUserAccount(activity);
    }

    /**
     * Both sign-ins finish only once their activity result reaches the service, so every result
     * goes to both; each service ignores results that are not its own.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mTwitterService.onActivityResult(requestCode, resultCode, data);
        mFacebookService.onActivityResult(requestCode, resultCode, data);
    }
}
