package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.app.Dialog;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;

import com.google.android.exoplayer2.drm.e0;

import io.grpc.f0;

public final class PasswordDialogHelper {
    public Dialog dialog;

    public boolean confirmed;

    /**
     * The ResetPasswordViewFinder index picks the view: 2 password, 0 confirm password, 1 error
     * view. The error view has no getter here.
     */
    public final kotlin.g passwordField = e0.N(new ResetPasswordViewFinder(this, 2));

    public final kotlin.g confirmPasswordField = e0.N(new ResetPasswordViewFinder(this, 0));

    public final kotlin.g errorViewField = e0.N(new ResetPasswordViewFinder(this, 1));

    public final EditTextWithClickIcon getConfirmPasswordField() {
        Object value = confirmPasswordField.a();
        f0.r(value, "<get-confirmPasswordField>(...)");
        return (EditTextWithClickIcon) value;
    }

    public final EditTextWithClickIcon getPasswordField() {
        Object value = passwordField.a();
        f0.r(value, "<get-passwordField>(...)");
        return (EditTextWithClickIcon) value;
    }
}
