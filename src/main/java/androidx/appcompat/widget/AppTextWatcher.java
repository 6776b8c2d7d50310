/*
 * Reacts to edits in several input fields through one watcher. Its mode picks the action in
 * afterTextChanged, and owner is cast to the screen or dialog helper that mode belongs to. The
 * validation modes pass the text to InputValidator, whose pair holds a verdict and a message, and
 * show writes that message into an error view. Modes 4 and 5 also keep the verdict in a field of
 * the owner. The before and on hooks are left empty because the whole text is read after each
 * change.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.Pair;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.converterActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangeEmailDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangePasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.EmailDialogState;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.PasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator;

/**
 * The app's text watchers: 1 reconverts the converter's amount; 2 and 3 check the new email and
 * the new password of the profile dialogs; 4 checks the forgot-password email and 5 the new
 * password of the reset dialog, each recording whether the request may be sent.
 */
public final class AppTextWatcher implements TextWatcher {
    public final Object owner;
    public final int mode;

    public AppTextWatcher(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read once per edit, and mode 1 does not use it.
        String text = s.toString();
        switch (mode) {
            case 1:
                ((converterActivity) owner).convert();
                break;
            case 2:
                show(InputValidator.validateEmail(text), ((ChangeEmailDialogHelper) owner).getErrorView());
                break;
            case 3:
                show(InputValidator.validatePassword(text), ((ChangePasswordDialogHelper) owner).getErrorView());
                break;
            case 4: {
                EmailDialogState state = (EmailDialogState) owner;
                // The second value of the email field pair is its error TextView. emailValid is
                // overwritten on every keystroke, so it reflects only the latest text.
                state.emailValid = show(InputValidator.validateEmail(text), (TextView) state.getEmailField().getSecond());
                break;
            }
            case 5: {
                PasswordDialogHelper helper = (PasswordDialogHelper) owner;
                // errorViewField is invoked on each edit and its result is cast to TextView.
                helper.passwordValid = show(InputValidator.validatePassword(text), (TextView) helper.errorViewField.invoke());
                break;
            }
            default:
                break;
        }
    }

    /** Shows the validator's message, or clears it when the text is valid; returns the verdict. */
    private static boolean show(Pair<Boolean, String> result, TextView errorView) {
        boolean valid = result.getFirst();
        // Valid text blanks the error view, so an old message disappears as soon as the input
        // passes.
        errorView.setText(valid ? "" : result.getSecond());
        return valid;
    }
}
