package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.Subscription;

import java.util.List;

/**
 * JSON {"subscriptions": [subscription, ...]}: the notification topics and the user's choices.
 */
public class SubscriptionResponse {
    public List<Subscription> subscriptions;
}
