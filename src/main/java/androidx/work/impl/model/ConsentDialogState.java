/*
 * A plain holder: mode is fixed at construction, while dialog and sharedPreferences start null and
 * stay null until assigned.
 */
package androidx.work.impl.model;

import android.app.Dialog;
import android.content.SharedPreferences;

/**
 * The consent dialog's state on the main screen: the dialog and the "additional_consent"
 * preferences; both set by MainActivity before use.
 */
public final class ConsentDialogState {
    public final int mode;
    public Dialog dialog;
    public SharedPreferences sharedPreferences;

    public ConsentDialogState(int mode, int flags) {
        this.mode = mode;
    }
}
