/*
 * Handles the clicks of the log-in screen and its forgot-password flow, with the int action
 * choosing the branch in onClick. Action 0 opens the sign-up screen. Action 1 builds the email
 * dialog and wires its continue button to a new listener with action 2, which launches the forget
 * request. ResetFlowCallback then opens the code dialog wired to action 3 and, after the code
 * check, the password dialog wired to action 4, which falls to the default branch. The steps share
 * state through the activity: its dialog helpers and the cachedValues map, where ResetFlowCallback
 * stores "email" and "code" before actions 3 and 4 read them.
 */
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

public final class LogInClickListener implements View.OnClickListener {

    public LogInClickListener(LogInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first checks that the activity is non-null and throws if it is null; any
        // action other than 0 to 3 runs the password-reset branch.
        switch (this.action) {
            case 0:
                LogInActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The navigation helper comes from the activity's lazily held value and is fetched
                // again on each click.
                NavigationHelper navigator = (NavigationHelper) activity.navigationLazy.getValue();
                NavigationHelper.navigateToWithDefaults(navigator, SignUp_Activity.class, false, null, 6);
                return;
            case 1:
                LogInActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                EmailDialogState emailDialog = activity2.getEmailDialog();
                LogInClickListener listener = new LogInClickListener(activity2, 2);
                // Each time action 1 runs, a new Dialog replaces the one held in
                // emailDialog.dialog. The watcher and the continue listener are attached only to
                // this new dialog's views.
                Dialog dialog = new Dialog(activity2);
                emailDialog.dialog = dialog;
                dialog.setContentView(LayoutRes.dialog_forget_password);
                Dialog dialog2 = emailDialog.getDialog();
                View emailView = dialog2.findViewById(IdRes.emailForgetET);
                View emailErrorView = emailDialog.getDialog().findViewById(IdRes.EmailErrorResetTV);
                // The email EditText and its error TextView are paired so that action 2 can read
                // the text from getFirst and pass getSecond to the coroutine as the place for
                // messages.
                kotlin.Pair emailField = new kotlin.Pair(emailView, emailErrorView);
                emailDialog.emailField = emailField;
                ((EditText) emailDialog.getEmailField().getFirst())
                        .addTextChangedListener(new AppTextWatcher(emailDialog, 4)
                        );
                Dialog dialog3 = emailDialog.getDialog();
                dialog3.show();
                Dialog dialog4 = emailDialog.getDialog();
                // The continue button gets the action-2 listener made at the start of this branch,
                // so pressing it runs case 2 against the same activity.
                View button = dialog4.findViewById(IdRes.continueBt);
                ((Button) button).setOnClickListener(listener);
                return;
            case 2:
                LogInActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                EmailDialogState emailDialog2 = activity3.getEmailDialog();
                // The request is sent only while emailValid is true. Otherwise the click
                // returns without any message.
                if (emailDialog2.emailValid) {
                    kotlin.Pair field = activity3.getEmailDialog().getEmailField();
                    EditText emailInput = (EditText) field.getFirst();
                    String email = emailInput.getText().toString();
                    // The email is sent exactly as typed, with no trimming; ResetFlowCallback in
                    // mode 0 caches the email it reads from its request's getEmail.
                    ForgetRequestResponse request = new ForgetRequestResponse(email);
                    kotlin.Pair field2 = activity3.getEmailDialog().getEmailField();
                    TextView emailError = (TextView) field2.getSecond();
                    ForgetRequestCoroutine coroutine = new ForgetRequestCoroutine(activity3, request, emailError, null);
                    // The coroutine runs in the activity's lifecycle scope with default start, so
                    // it is scheduled at once and cancelled when that scope ends.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

                    return;
                } else {

                    return;
                }
            case 3:
                LogInActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                DigitFieldsHolder codeDialog = activity4.getCodeDialog();
                ArrayList digitFields = codeDialog.digitFields;
                Object errorValue = codeDialog.errorViewField.invoke();
                Intrinsics.checkNotNullExpressionValue(errorValue, "<get-errorView>(...)");
                TextView errorView = (TextView) errorValue;
                // The loop stops at the first empty digit field, shows "All digits are required"
                // and clears allFilled. If every field has text, or the list is empty, the error
                // view is cleared and the request goes ahead. With fields "1", "", "3" the loop
                // stops at the second field and nothing is sent.
                boolean allFilled = true;
                Iterator it = digitFields.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        errorView.setText("");
                        break;
                    }
                    if (((EditText) it.next()).getText().toString().length() == 0) {
                        errorView.setText("All digits are required");
                        allFilled = false;
                        break;
                    }
                }
                if (allFilled) {
                    HashMap cachedValues = activity4.cachedValues;
                    // The "email" entry must already be in cachedValues; ResetFlowCallback puts it
                    // there on a 200 reply to the forget request, and checkNotNull throws if it is
                    // missing.
                    Object email = cachedValues.get("email");
                    Intrinsics.checkNotNull(email);
                    String emailText = (String)email;
                    ArrayList digitFields2 = activity4.getCodeDialog().digitFields;
                    androidx.lifecycle.DigitFieldText digitText = androidx.lifecycle.DigitFieldText.INSTANCE;
                    // The fields are joined with no separator, prefix or postfix and no limit
                    // (-1), each turned into text by DigitFieldText; if each field yields its one
                    // digit, fields 4, 0, 7, 1, 2, 9 give "407129".
                    String code = kotlin.collections.CollectionsKt.joinToString(digitFields2, "", "", "", -1, "...", digitText);
                    ResetCodeVerificationRequest request = new ResetCodeVerificationRequest(emailText, code);
                    Object replyErrorValue = activity4.getCodeDialog().errorViewField.invoke();
                    Intrinsics.checkNotNullExpressionValue(replyErrorValue, "<get-errorView>(...)");
                    TextView replyErrorView = (TextView) replyErrorValue;
                    // Errors from the verification go to the code dialog's error view, read again
                    // through errorViewField.
                    ResetCodeVerifyCoroutine coroutine = new ResetCodeVerifyCoroutine(activity4, request, replyErrorView, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

                    return;
                } else {

                    return;
                }
            default:
                LogInActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                PasswordDialogHelper passwordDialog = activity5.getPasswordDialog();
                boolean valid;
                // While the password watcher holds passwordValid false, the texts are not compared
                // and nothing is sent; otherwise every click compares them again.
                if (passwordDialog.passwordValid) {
                    EditTextWithClickIcon passwordField = passwordDialog.getPasswordField();
                    String password = String.valueOf(passwordField.getText());
                    EditTextWithClickIcon confirmField = passwordDialog.getConfirmPasswordField();
                    String confirmation = String.valueOf(confirmField.getText());
                    Object errorTextValue = passwordDialog.errorViewField.invoke();
                    Intrinsics.checkNotNullExpressionValue(errorTextValue, "<get-errorTextView>(...)");
                    TextView errorTextView = (TextView) errorTextValue;
                    // Clearing first means an earlier "Passwords mismatch" disappears once the
                    // texts agree.
                    errorTextView.setText("");
                    // The comparison is exact and case-sensitive, so "Secret1" and "secret1" count
                    // as a mismatch.
                    if (!Intrinsics.areEqual(password, confirmation)) {
                        errorTextView.setText("Passwords mismatch");
                        valid = false;
                    } else {
                        valid = true;
                    }
                } else {
                    valid = false;
                }
                if (valid) {

                    // The texts are read again from the fields for the request, and both the
                    // password and its confirmation are sent.
                    EditTextWithClickIcon passwordField = activity5.getPasswordDialog().getPasswordField();
                    String password = String.valueOf(passwordField.getText());
                    EditTextWithClickIcon confirmField = activity5.getPasswordDialog().getConfirmPasswordField();
                    String confirmation = String.valueOf(confirmField.getText());
                    String[] passwords = {password, confirmation};
                    HashMap cachedValues = activity5.cachedValues;
                    Object email = cachedValues.get("email");
                    Intrinsics.checkNotNull(email);
                    String emailText = (String)email;
                    Object code = cachedValues.get("code");
                    Intrinsics.checkNotNull(code);
                    // ResetFlowCallback caches "code" after a 200 verification reply; here it is
                    // cast to String and parsed to an int, so leading zeros are dropped ("012345"
                    // becomes 12345) and text that is not a decimal integer makes parseInt throw
                    // NumberFormatException.
                    int codeNumber = Integer.parseInt((String)code);
                    ResetPasswordRequest request = new ResetPasswordRequest(emailText, codeNumber, passwords[0], passwords[1]);
                    Object replyErrorValue = activity5.getPasswordDialog().errorViewField.invoke();
                    Intrinsics.checkNotNullExpressionValue(replyErrorValue, "<get-errorTextView>(...)");
                    TextView replyErrorView = (TextView) replyErrorValue;
                    ResetPasswordCoroutine coroutine = new ResetPasswordCoroutine(activity5, request, replyErrorView, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * The action value chooses the onClick branch: 0 sign-up, 1 open the email dialog, 2 send the
     * email, 3 send the code. Any other value runs the password-reset branch, and
     * ResetFlowCallback uses 4 for it.
     */
    public final int action;
    /**
     * The activity holds the navigation helper, dialog helpers, cachedValues and lifecycle scope
     * that the branches use.
     */
    public final LogInActivity activity;
}
