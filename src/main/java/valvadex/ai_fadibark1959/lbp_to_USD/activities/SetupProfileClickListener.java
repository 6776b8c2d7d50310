/*
 * Handles the clicks of the profile setup screen, with the int action choosing the branch. Actions
 * 0 and 1 each build a fresh dialog, one for changing the email and one for the password, and wire
 * its continue button to a new listener with action 4 or 3. Those branches check the inputs and
 * launch the change coroutine in the activity's lifecycle scope. Action 2 opens the log-out
 * dialog, whose yes button gets a listener with action 5 that falls to the default branch and
 * launches LogoutCoroutine. The submit branches read their fields back through the dialog helpers
 * the activity owns.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppTextWatcher;
import androidx.lifecycle.LifecycleOwnerKt;

import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes;
import valvadex.ai_fadibark1959.lbp_to_USD.EditTextWithClickIcon;
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangeEmailDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ChangePasswordDialogHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DialogHolder;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.ValidationFunction;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangeEmailRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.ChangePasswordRequest;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetupProfileClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Each branch first checks that the activity is non-null; any action value other than 0 to
        // 4 runs the log-out branch.
        switch (this.action) {
            case 0:
                SetupYourProfileActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                ChangeEmailDialogHelper emailDialog = activity3.getEmailDialog();
                SetupProfileClickListener submitEmail = new SetupProfileClickListener(activity3, 4);
                // A new Dialog replaces the one in emailDialog.dialog on every click, and the
                // listeners go only to its views.
                Dialog dialog = new Dialog(activity3);
                emailDialog.dialog = dialog;
                dialog.setContentView(LayoutRes.dialog_edit_email);
                emailDialog.getDialog().show();
                Drawable toggle = AppCompatResources.getDrawable(activity3, DrawableRes.eye_open);
                // If the eye_open drawable cannot be loaded, only the toggle icon is skipped; the
                // icon click listener and the watcher are still attached.
                if (toggle != null) {
                    emailDialog.getPassword().setToggleDrawable(toggle);
                }
                EditTextWithClickIcon passwordField = emailDialog.getPassword();
                passwordField.setDrawableClickListener(new TextViewClickListener(2));
                EditText newEmail = emailDialog.getNewEmail();
                // The watcher goes on the new-email field only; the password is checked when
                // action 4 runs.
                newEmail.addTextChangedListener(new AppTextWatcher(emailDialog, 2));
                Dialog dialog2 = emailDialog.getDialog();
                View button = dialog2.findViewById(IdRes.continueBt);
                ((Button) button).setOnClickListener(submitEmail);
                return;
            case 1:
                SetupYourProfileActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                ChangePasswordDialogHelper passwordDialog = activity4.getPasswordDialog();
                // The submit listener is made first and attached once the dialog's continue button
                // is found.
                SetupProfileClickListener submitPassword = new SetupProfileClickListener(activity4, 3);
                Dialog dialog3 = new Dialog(activity4);
                passwordDialog.dialog = dialog3;
                dialog3.setContentView(LayoutRes.dialog_edit_password);
                passwordDialog.getDialog().show();
                Drawable toggle2 = AppCompatResources.getDrawable(activity4, DrawableRes.eye_open);
                // The same drawable object is given to both password fields, and a null drawable
                // skips both.
                if (toggle2 != null) {
                    EditTextWithClickIcon oldPassword = passwordDialog.getOldPassword();
                    oldPassword.setToggleDrawable(toggle2);
                    EditTextWithClickIcon newPassword = passwordDialog.getNewPassword();
                    newPassword.setToggleDrawable(toggle2);
                }
                passwordDialog.getOldPassword().setDrawableClickListener(new TextViewClickListener(3));
                passwordDialog.getNewPassword().setDrawableClickListener(new TextViewClickListener(4));
                EditTextWithClickIcon newPasswordField = passwordDialog.getNewPassword();
                // Only the new-password field gets a watcher.
                newPasswordField.addTextChangedListener(new AppTextWatcher(passwordDialog, 3));
                Dialog dialog4 = passwordDialog.getDialog();
                View button2 = dialog4.findViewById(IdRes.continueBt);
                ((Button) button2).setOnClickListener(submitPassword);
                return;
            case 2:
                SetupYourProfileActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // The log-out helper comes from the activity's lazy holder, and its dialog is
                // replaced on every click like the others.
                DialogHolder logoutDialog = (DialogHolder) activity5.logoutDialogLazy.getValue();
                SetupProfileClickListener confirmLogout = new SetupProfileClickListener(activity5, 5);
                Dialog dialog5 = new Dialog(activity5);
                logoutDialog.dialog = dialog5;
                dialog5.setContentView(LayoutRes.dialog_log_out);
                // The holder's dialog is checked on each read; after the assignment above it is
                // never null here.
                Dialog dialog6 = logoutDialog.dialog;
                if (dialog6 != null) {
                    dialog6.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // The no button gets a ClickHandler bound to this holder; the yes button gets the
                // action-5 listener created above.
                Dialog dialog7 = logoutDialog.dialog;
                if (dialog7 != null) {
                    ((TextView) dialog7.findViewById(IdRes.noBT)).setOnClickListener(new ClickHandler(logoutDialog, 4));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                Dialog dialog8 = logoutDialog.dialog;
                if (dialog8 != null) {
                    ((TextView) dialog8.findViewById(IdRes.yesBT)).setOnClickListener(confirmLogout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                return;
            case 3:
                SetupYourProfileActivity activity6 = this.activity;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                ChangePasswordDialogHelper passwordDialog2 = activity6.getPasswordDialog();
                EditTextWithClickIcon[] passwordFields = {passwordDialog2.getOldPassword(), passwordDialog2.getNewPassword()};
                ArrayList fieldList = kotlin.collections.CollectionsKt.arrayListOf(passwordFields);
                passwordDialog2.getErrorView();
                // Index 0 holds the old password and index 1 the new one.
                Object text = ((EditTextWithClickIcon)fieldList.get(0)).getText();
                String oldPassword = String.valueOf(text);
                Object text2 = ((EditTextWithClickIcon)fieldList.get(1)).getText();
                String newPassword = String.valueOf(text2);
                // The request is sent only when neither text is blank.
                // Otherwise the click does nothing and shows no message.
                if (!kotlin.text.StringsKt.isBlank(oldPassword) && !kotlin.text.StringsKt.isBlank(newPassword)) {
                    ChangePasswordDialogHelper passwordDialog3 = activity6.getPasswordDialog();
                    // The request reads both texts again from the helper rather than using the
                    // strings checked above; a text of only spaces, such as "   ", was already
                    // rejected as blank.
                    ChangePasswordRequest request = new ChangePasswordRequest(String.valueOf(passwordDialog3.getOldPassword().getText()), String.valueOf(passwordDialog3.getNewPassword().getText()));
                    // ChangePasswordCoroutine gets no error view, unlike the coroutines of the
                    // log-in flow.
                    ChangePasswordCoroutine coroutine = new ChangePasswordCoroutine(activity6, request, null);
                    // Launching in the lifecycle scope ties the request to the activity, so it is
                    // cancelled when that scope ends.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    return;
                } else {
                    return;
                }
            case 4:
                SetupYourProfileActivity activity7 = this.activity;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                ChangeEmailDialogHelper emailDialog2 = activity7.getEmailDialog();
                // Both pairs share one error view, so the new email and the password report into
                // the same TextView. validateAll gets the pairs with ValidationFunction(0) and (1)
                // in the same order, and its boolean decides whether the request is sent.
                kotlin.Pair[] emailFields = {new kotlin.Pair(emailDialog2.getNewEmail(), emailDialog2.getErrorView()),
                        new kotlin.Pair(emailDialog2.getPassword(), emailDialog2.getErrorView())};
                kotlin.jvm.functions.Function1[] validators = {new ValidationFunction(0), new ValidationFunction(1)};
                boolean valid = InputValidator.validateAll(emailFields, validators);
                if (valid) {
                    // The helper builds the request from its own fields, not from the pairs above.
                    ChangeEmailRequest request = activity7.getEmailDialog().buildRequest();
                    ChangeEmailCoroutine coroutine = new ChangeEmailCoroutine(activity7, request, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    return;
                } else {
                    return;
                }
            default:
                SetupYourProfileActivity activity8 = this.activity;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                // This branch is reached from the log-out "yes" button. It starts
                // LogoutCoroutine and does not dismiss the dialog here.
                LogoutCoroutine coroutine = new LogoutCoroutine(activity8, null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return;
        }
    }

    public SetupProfileClickListener(SetupYourProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The action value chooses the branch: 0 email dialog, 1 password dialog, 2 log-out dialog, 3
     * send the password change, 4 send the email change. Any other value, such as the 5 set for
     * the yes button, logs out.
     */
    public final int action;
    /**
     * The activity provides the dialog helpers and the lifecycle scope the coroutines run in.
     */
    public final SetupYourProfileActivity activity;
}
