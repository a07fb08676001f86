/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android), which no package registry serves. It holds
 * only the members this app calls. Twitter sign-in is a service that is not rebuilt: authorising
 * always answers failure and no session is ever made.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }

    public TwitterException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
