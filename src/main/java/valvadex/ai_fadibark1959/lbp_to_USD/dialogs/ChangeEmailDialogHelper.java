/*
 * Holds the change-email dialog and three finders that fetch its error view, new-email field and
 * password field each time they are called. buildRequest reads the two fields into a
 * ChangeEmailRequest, so dialog must be assigned before any getter runs.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangeEmailRequest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailDialogHelper {
    public Dialog dialog;
    /**
     * Never returns null. If dialog was never assigned,
     * Intrinsics.throwUninitializedPropertyAccessException is called with the field name and the
     * method throws.
     */
    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * Each getter invokes its finder again, throws if the finder returns null, and then casts the
     * result.
     */
    public final TextView getErrorView() {
        Object value = this.errorViewField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-errorView>(...)");
        return (TextView) value;
    }
    public final EditText getNewEmail() {
        Object value = this.newEmailField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-newEmail>(...)");
        return (EditText) value;
    }

    public final EditTextWithClickIcon getPassword() {
        Object value = this.passwordField.invoke();
        Intrinsics.checkNotNullExpressionValue(value, "<get-password>(...)");
        return (EditTextWithClickIcon) value;
    }
    /**
     * The ChangeEmailViewFinder index picks the view of the dialog held now: 0 error view, 1 new
     * email, 2 password.
     */
    public final Function0 newEmailField = new ChangeEmailViewFinder(this, 1);

    public final Function0 passwordField = new ChangeEmailViewFinder(this, 2);

    public final Function0 errorViewField = new ChangeEmailViewFinder(this, 0);
    public final ChangeEmailRequest buildRequest() {
        // The email side calls toString on the Editable, while String.valueOf turns a null
        // password text into "null" instead of throwing.
        return new ChangeEmailRequest(getNewEmail().getText().toString(), String.valueOf(getPassword().getText()));
    }
}
