/*
 * Pairs a fixed mode with a dialog field that starts null and is assigned by the caller.
 */
package com.google.firebase.platforminfo;

import android.app.Dialog;

/**
 * Holds the delete-confirmation dialog of a post.
 */
public final class DeleteDialogState {
    public final int mode;
    public Dialog dialog;

    public DeleteDialogState(int mode) {
        this.mode = mode;
    }
}
