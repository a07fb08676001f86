package com.melvolin.commotion.model.config;

/**
 * Module data of the subscription menu entry.
 */
public class SubscriptionModule {
}
