/*
 * Holds the email dialog, a validity flag and a kotlin.Pair for the email field. Both getters
 * return the stored value or throw an uninitialized-property exception when it is null, so assign
 * dialog and emailField before reading them.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class EmailDialogState {
    public Dialog dialog;
    public boolean emailValid;
    public kotlin.Pair emailField;

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final kotlin.Pair getEmailField() {
        kotlin.Pair emailField = this.emailField;
        if (emailField != null) {
            return emailField;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emailField");
        throw null;
    }
}
