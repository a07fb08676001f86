/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android), which no package registry serves. It holds
 * only the members this app calls. Twitter sign-in is a service that is not rebuilt: authorising
 * always answers failure and no session is ever made.
 */
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore sInstance = new TwitterCore();

    /**
     * No session is ever made, so there is never an active one.
     */
    private final SessionManager<TwitterSession> mSessionManager = new SessionManager<TwitterSession>() {
        @Override
        public TwitterSession getActiveSession() {
            return null;
        }

        @Override
        public void clearActiveSession() {
        }
    };

    public static TwitterCore getInstance() {
        return sInstance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return mSessionManager;
    }

    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }
}
