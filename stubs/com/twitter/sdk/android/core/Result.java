/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android), which no package registry serves. It holds
 * only the members this app calls. Twitter sign-in is a service that is not rebuilt: authorising
 * always answers failure and no session is ever made.
 */
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class Result<T> {
    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
