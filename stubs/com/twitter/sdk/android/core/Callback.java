/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android), which no package registry serves. It holds
 * only the members this app calls. Twitter sign-in is a service that is not rebuilt: authorising
 * always answers failure and no session is ever made.
 */
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit callback that reports through success and failure.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        success(new Result<>(response.body(), response));
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException("Request Failure", t));
    }

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
