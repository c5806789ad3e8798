/*
 * Holds the signed-in user's id, which is null until it is set.
 */
package com.zx.yiwushangmaocheng2014090400002.entity;

/**
 * The app's user: the id stays null until signing in.
 */
public class User {

    private String userId;

    public String getUserId() {
        return userId;
    }

    /**
     * Setting null again returns the user to the signed-out state the class comment describes.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
