package com.melvolin.commotion.model;

/**
 * A user as other listeners see them.
 */
public class CommotionUser {
    public String name;
    public String avatarUrl;
}
