/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android), which no package registry serves. It holds
 * only the members this app calls. Twitter sign-in is a service that is not rebuilt: authorising
 * always answers failure and no session is ever made.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The Twitter API is not reached: every call fails.
 */
public class TwitterApiClient {

    public TwitterApiClient(TwitterSession session) {
    }

    public AccountService getAccountService() {
        return (includeEntities, skipStatus, includeEmail) -> new FailedCall<>();
    }

    private static class FailedCall<T> implements Call<T> {
        private boolean mExecuted;
        private boolean mCanceled;

        @Override
        public Response<T> execute() throws IOException {
            mExecuted = true;
            throw new IOException("Twitter is not available");
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            mExecuted = true;
            callback.onFailure(this, new IOException("Twitter is not available"));
        }

        @Override
        public boolean isExecuted() {
            return mExecuted;
        }

        @Override
        public void cancel() {
            mCanceled = true;
        }

        @Override
        public boolean isCanceled() {
            return mCanceled;
        }

        @Override
        public Call<T> clone() {
            return new FailedCall<>();
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }
    }
}
