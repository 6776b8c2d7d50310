/*
 * Holds the change-password dialog and three finders for its old-password, new-password and error
 * views. Each getter calls its finder on every access, throws if the finder returns null, and
 * casts the result. No text is read or checked here.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;
import android.widget.TextView;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordDialogHelper {
    /**
     * The ChangePasswordViewFinder index picks the view of the dialog held now: 2 old password, 1
     * new password, 0 error view.
     */
    public final Function0 oldPasswordField = new ChangePasswordViewFinder(this, 2);

    public final Function0 newPasswordField = new ChangePasswordViewFinder(this, 1);

    public final Function0 errorViewField = new ChangePasswordViewFinder(this, 0);
    public Dialog dialog;

    /**
     * Never returns null. It throws through Intrinsics.throwUninitializedPropertyAccessException
     * plus throw null when dialog is unset.
     */
    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final TextView getErrorView() {
        Object value = errorViewField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-errorView>(...)");
        return (TextView) value;
    }

    public final EditTextWithClickIcon getNewPassword() {
        Object value = newPasswordField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-newPassword>(...)");
        return (EditTextWithClickIcon) value;
    }

    /**
     * Both password getters cast to EditTextWithClickIcon, so a finder that yields another view
     * type fails with ClassCastException.
     */
    public final EditTextWithClickIcon getOldPassword() {
        Object value = oldPasswordField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-oldPassword>(...)");
        return (EditTextWithClickIcon) value;
    }
}
