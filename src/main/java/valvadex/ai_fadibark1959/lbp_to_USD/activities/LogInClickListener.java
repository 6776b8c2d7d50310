package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppTextWatcher;
import androidx.lifecycle.LifecycleOwnerKt;

import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DigitFieldsHolder;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.EmailDialogState;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.PasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ForgetRequestResponse;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetCodeVerificationRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ResetPasswordRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class for the login screen; `action` picks the behaviour. 0 opens sign-up, 1 opens
 * the forgot-password dialog, 2 sends its email, 3 sends the digit code, and any other value sends
 * the new password. Each step wires its dialog's continue button to the next action.
 */
public final class LogInClickListener implements View.OnClickListener {

    public LogInClickListener(LogInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LogInActivity activity = this.activity;
                int DEFAULT_FLAG = LogInActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NavigationHelper navigator = (NavigationHelper) activity.viewModelLazy.getValue();
                NavigationHelper.navigateToWithDefaults(navigator, SignUp_Activity.class, false, null, 6);
                return;
            case 1:
                LogInActivity activity2 = this.activity;
                int DEFAULT_FLAG2 = LogInActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                EmailDialogState loadingDialog = activity2.getLoadingDialog();
                LogInClickListener listener = new LogInClickListener(activity2, 2);
                loadingDialog.getClass();
                // Each time action 1 runs, a new Dialog replaces the one held in
                // loadingDialog.dialog. The watcher and the continue listener are attached only to
                // this new dialog's views.
                Dialog dialog = new Dialog(activity2);
                loadingDialog.dialog = dialog;
                dialog.setContentView(LayoutRes.dialog_forget_password);
                Dialog dialog2 = loadingDialog.getDialog();
                int EMAIL = IdRes.emailForgetET;
                View emailView = dialog2.findViewById(EMAIL);
                int ERROR = IdRes.EmailErrorResetTV;
                View view2 = loadingDialog.getDialog().findViewById(ERROR);
                kotlin.Pair e = new kotlin.Pair(emailView, view2);
                loadingDialog.emailField = e;
                ((EditText) loadingDialog.getEmailField().getFirst())
                        .addTextChangedListener(new AppTextWatcher(loadingDialog, 4)
                        );
                Dialog dialog3 = (Dialog) loadingDialog.getDialog();
                dialog3.show();
                Dialog dialog4 = loadingDialog.getDialog();
                int CONTIUE = IdRes.continueBt;
                View button = dialog4.findViewById(CONTIUE);
                ((Button) button).setOnClickListener(listener);
                return;
            case 2:
                LogInActivity activity3 = this.activity;
                int DEFAULT_FLAG3 = LogInActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                EmailDialogState loadingDialog2 = activity3.getLoadingDialog();
                // The request is sent only while emailValid is true. Otherwise the click
                // returns without any message.
                boolean baseValidated = loadingDialog2.emailValid;
                if (baseValidated) {
                    kotlin.Pair field = activity3.getLoadingDialog().getEmailField();
                    EditText edit = (EditText) field.getFirst();
                    String email = edit.getText().toString();
                    ForgetRequestResponse response = new ForgetRequestResponse(email);
                    kotlin.Pair field2 = activity3.getLoadingDialog().getEmailField();
                    TextView view3 = (TextView) field2.getSecond();
                    // The dialog's error TextView goes to the coroutine together with the request,
                    // so replies can be shown under the email field.
                    ForgetRequestCoroutine coroutine = new ForgetRequestCoroutine(activity3, response, view3, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

                    return;
                } else {

                    return;
                }
            case 3:
                LogInActivity activity4 = this.activity;
                int DEFAULT_FLAG4 = LogInActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                DigitFieldsHolder infoDialog = activity4.getInfoDialog();
                ArrayList digitFields = infoDialog.digitFields;
                Object tv_error = infoDialog.errorViewField.invoke();
                Intrinsics.checkNotNullExpressionValue(tv_error, "<get-errorView>(...)");
                TextView errorView = (TextView) tv_error;
                boolean baseValidated2 = true;
                Intrinsics.checkNotNullParameter(digitFields, "fields");
                // Scanning stops at the first empty field and shows the message. The error text is
                // cleared only when every field has text, and an empty list counts as valid.
                Iterator it = digitFields.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        errorView.setText("");
                        break;
                    }
                    if (((EditText) it.next()).getText().toString().length() == 0) {
                        errorView.setText("All digits are required");
                        baseValidated2 = false;
                        break;
                    }
                }
                if (baseValidated2) {
                    HashMap hashMap = activity4.cachedValues;
                    Object email = hashMap.get("email");
                    // ResetFlowCallback stores "email" only after a 200 reply to the forget
                    // request, and only when the email is non-null. This step is reached through
                    // that dialog.
                    Intrinsics.checkNotNull(email);
                    String emailfield = (String)email;
                    ArrayList digitFields2 = activity4.getInfoDialog().digitFields;
                    androidx.lifecycle.DigitFieldText digitText = androidx.lifecycle.DigitFieldText.INSTANCE;
                    // The code string is built from the digit fields with "" as separator, so
                    // nothing is placed between digits.
                    String code = kotlin.collections.CollectionsKt.joinToString(digitFields2, "", "", "", -1, "...", digitText);
                    ResetCodeVerificationRequest request = new ResetCodeVerificationRequest(emailfield, code);
                    Object tv_error2 = activity4.getInfoDialog().errorViewField.invoke();
                    Intrinsics.checkNotNullExpressionValue(tv_error2, "<get-errorView>(...)");
                    TextView view7 = (TextView) tv_error2;
                    ResetCodeVerifyCoroutine coroutine2 = new ResetCodeVerifyCoroutine(activity4, request, view7, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine2);

                    return;
                } else {

                    return;
                }
            default:
                LogInActivity activity5 = this.activity;
                int DEFAULT_FLAG5 = LogInActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                PasswordDialogHelper verifyDialog = activity5.getVerifyDialog();
                boolean valid;
                // While the password watcher holds passwordValid false, the texts are not compared and
                // nothing is sent; otherwise every click compares them again.
                if (verifyDialog.passwordValid) {
                    EditTextWithClickIcon p = verifyDialog.getPasswordField();
                    String ps = String.valueOf(p.getText());
                    EditTextWithClickIcon cp = verifyDialog.getConfirmPasswordField();
                    String cps = String.valueOf(cp.getText());
                    Object view8 = verifyDialog.errorViewField.invoke();
                    Intrinsics.checkNotNullExpressionValue(view8, "<get-errorTextView>(...)");
                    TextView errorTextView = (TextView) view8;
                    // The old message is cleared first, so a stale "Passwords mismatch" disappears
                    // once the two texts match.
                    errorTextView.setText("");
                    if (!Intrinsics.areEqual(ps, cps)) {
                        errorTextView.setText("Passwords mismatch");
                        valid = false;
                    } else {
                        valid = true;
                    }
                } else {
                    valid = false;
                }
                boolean baseValidated3 = valid;
                if (baseValidated3) {

                    EditTextWithClickIcon p2 = activity5.getVerifyDialog().getPasswordField();
                    String ps2 = String.valueOf(p2.getText());
                    EditTextWithClickIcon cp2 = activity5.getVerifyDialog().getConfirmPasswordField();
                    String cps2 = String.valueOf(cp2.getText());
                    // Both texts are sent, the password first and the confirmation second.
                    String[] array = {ps2, cps2};
                    HashMap hashMap2 = activity5.cachedValues;
                    Object email2 = hashMap2.get("email");
                    Intrinsics.checkNotNull(email2);
                    String emailfield2 = (String)email2;
                    Object code2 = hashMap2.get("code");
                    Intrinsics.checkNotNull(code2);
                    // "code" holds the string stored by ResetFlowCallback after the code check.
                    // Integer.parseInt throws NumberFormatException on non-digits and drops
                    // leading zeros, e.g. "012345" becomes 12345.
                    int codefield = Integer.parseInt((String)code2);
                    ResetPasswordRequest request = new ResetPasswordRequest(emailfield2, codefield, array[0], array[1]);
                    Object view9 = activity5.getVerifyDialog().errorViewField.invoke();
                    Intrinsics.checkNotNullExpressionValue(view9, "<get-errorTextView>(...)");
                    TextView errorTextView2 = (TextView) view9;
                    ResetPasswordCoroutine coroutine3 = new ResetPasswordCoroutine(activity5, request, errorTextView2, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine3);
                    return;
                } else {
                    return;
                }
        }
    }

    public final int action;
    public final LogInActivity activity;
}
