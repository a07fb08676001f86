package com.melvolin.commotion.model;

/**
 * A notification topic and whether the user is subscribed to it.
 */
public class Subscription {
    public String id;
    public String name;
    public boolean subscribed;
}
