/*
 * Holds the reset-password dialog, a validity flag and three finders. The two getters invoke their
 * finder on every call, throw if it yields null, and cast to EditTextWithClickIcon.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogHelper {
    public Dialog dialog;

    public boolean passwordValid;

    /**
     * The ResetPasswordViewFinder index picks the view of the dialog held now: 2 password, 0
     * confirm password, 1 error view. The error view has no getter here.
     */
    public final Function0 passwordField = new ResetPasswordViewFinder(this, 2);

    public final Function0 confirmPasswordField = new ResetPasswordViewFinder(this, 0);

    public final Function0 errorViewField = new ResetPasswordViewFinder(this, 1);

    /**
     * The confirm field comes from finder index 0 and the main password from index 2, so swapping
     * these indices swaps which field each getter returns.
     */
    public final EditTextWithClickIcon getConfirmPasswordField() {
        Object value = confirmPasswordField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-confirmPasswordField>(...)");
        return (EditTextWithClickIcon) value;
    }

    public final EditTextWithClickIcon getPasswordField() {
        Object value = passwordField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-passwordField>(...)");
        return (EditTextWithClickIcon) value;
    }
}
