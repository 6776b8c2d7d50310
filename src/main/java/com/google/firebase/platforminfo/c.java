package com.google.firebase.platforminfo;

/**
 * Holds the delete-confirmation dialog of a post in a_3.
 */
public final class c {
    public final int mode;
    public Object a_3;

    public c(int mode) {
        this.mode = mode;
    }
}
