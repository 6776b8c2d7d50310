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

/**
 * `action` picks the behaviour. 0 opens the email dialog, whose continue runs 4. 1 opens the
 * password dialog, whose continue runs 3. 2 opens the log-out prompt, whose yes runs the default
 * branch. 3 and 4 submit their dialogs.
 */
public final class SetupProfileClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SetupYourProfileActivity activity3 = this.activity;
                int DEFAULT_FLAG3 = SetupYourProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                ChangeEmailDialogHelper progressDialog2 = activity3.getProgressDialog();
                SetupProfileClickListener listener2 = new SetupProfileClickListener(activity3, 4);
                progressDialog2.getClass();
                // A new Dialog replaces the one in progressDialog2.dialog on every click, and the
                // listeners go only to its views.
                Dialog dialog = new Dialog(activity3);
                progressDialog2.dialog = dialog;
                dialog.setContentView(LayoutRes.dialog_edit_email);
                progressDialog2.getDialog().show();
                Drawable toggle = AppCompatResources.getDrawable(activity3, DrawableRes.eye_open);
                // If the eye_open drawable does not load, the password field gets no toggle
                // drawable, but its click listener is still attached.
                if (toggle != null) {
                    progressDialog2.getPassword().setToggleDrawable(toggle);
                }
                EditTextWithClickIcon p = progressDialog2.getPassword();
                p.setDrawableClickListener(new TextViewClickListener(2));
                EditText newEmail = progressDialog2.getNewEmail();
                // Only the new-email field gets a text watcher.
                newEmail.addTextChangedListener(new AppTextWatcher(progressDialog2, 2));
                Dialog dialog2 = progressDialog2.getDialog();
                int CONTIUE = IdRes.continueBt;
                View button = dialog2.findViewById(CONTIUE);
                ((Button) button).setOnClickListener(listener2);
                return;
            case 1:
                SetupYourProfileActivity activity4 = this.activity;
                int DEFAULT_FLAG4 = SetupYourProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                ChangePasswordDialogHelper alertDialog = activity4.getAlertDialog();
                SetupProfileClickListener listener3 = new SetupProfileClickListener(activity4, 3);
                alertDialog.getClass();
                Dialog dialog3 = new Dialog(activity4);
                alertDialog.dialog = dialog3;
                dialog3.setContentView(LayoutRes.dialog_edit_password);
                alertDialog.getDialog().show();
                Drawable toggle2 = AppCompatResources.getDrawable(activity4, DrawableRes.eye_open);
                // Both password fields get the same drawable instance, and only when it loaded.
                if (toggle2 != null) {
                    EditTextWithClickIcon oldPassword = alertDialog.getOldPassword();
                    EditTextWithClickIcon edit = (EditTextWithClickIcon) oldPassword;
                    edit.setToggleDrawable(toggle2);
                    EditTextWithClickIcon newPassword = alertDialog.getNewPassword();
                    EditTextWithClickIcon editTextWithClickIcon = newPassword;
                    editTextWithClickIcon.setToggleDrawable(toggle2);
                }
                alertDialog.getOldPassword().setDrawableClickListener(new TextViewClickListener(3));
                alertDialog.getNewPassword().setDrawableClickListener(new TextViewClickListener(4));
                EditTextWithClickIcon editTextWithClickIcon2 = alertDialog.getNewPassword();
                EditTextWithClickIcon editTextWithClickIcon3 = editTextWithClickIcon2;
                editTextWithClickIcon3.addTextChangedListener(new AppTextWatcher(alertDialog, 3));
                Dialog dialog4 = alertDialog.getDialog();
                int CONTIUE3 = IdRes.continueBt;
                View button2 = dialog4.findViewById(CONTIUE3);
                ((Button) button2).setOnClickListener(listener3);
                return;
            case 2:
                SetupYourProfileActivity activity5 = this.activity;
                int DEFAULT_FLAG5 = SetupYourProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                DialogHolder logOutDialog2 = (DialogHolder) activity5.navigationLazy.getValue();
                SetupProfileClickListener listener4 = new SetupProfileClickListener(activity5, 5);
                logOutDialog2.getClass();
                Dialog dialog5 = new Dialog(activity5);
                logOutDialog2.dialog = dialog5;
                dialog5.setContentView(LayoutRes.dialog_log_out);
                Dialog dialog6 = logOutDialog2.dialog;
                if (dialog6 != null) {
                    dialog6.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                Dialog dialog7 = logOutDialog2.dialog;
                if (dialog7 != null) {
                    ((TextView) dialog7.findViewById(IdRes.noBT)).setOnClickListener(new ClickHandler(logOutDialog2, 4));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                Dialog dialog8 = logOutDialog2.dialog;
                if (dialog8 != null) {
                    ((TextView) dialog8.findViewById(IdRes.yesBT)).setOnClickListener(listener4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                return;
            case 3:
                SetupYourProfileActivity activity6 = this.activity;
                int DEFAULT_FLAG6 = SetupYourProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                ChangePasswordDialogHelper alertDialog2 = activity6.getAlertDialog();
                EditTextWithClickIcon[] array = {alertDialog2.getOldPassword(), alertDialog2.getNewPassword()};
                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(array);
                alertDialog2.getErrorView();
                Object text = ((EditTextWithClickIcon)list.get(0)).getText();
                String oldPassword = String.valueOf(text);
                Object text2 = ((EditTextWithClickIcon)list.get(1)).getText();
                String newPassword = String.valueOf(text2);
                // The request is sent only when neither text is blank.
                // Otherwise the click does nothing and shows no message.
                if (!kotlin.text.StringsKt.isBlank(oldPassword) && !kotlin.text.StringsKt.isBlank(newPassword)) {
                    ChangePasswordDialogHelper alertDialog3 = activity6.getAlertDialog();
                    // The texts are read again from the dialog fields rather than reusing
                    // oldPassword and newPassword.
                    ChangePasswordRequest request = new ChangePasswordRequest(String.valueOf(alertDialog3.getOldPassword().getText()), String.valueOf(alertDialog3.getNewPassword().getText()));
                    ChangePasswordCoroutine coroutine = new ChangePasswordCoroutine(activity6, request, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    return;
                } else {
                    return;
                }
            case 4:
                SetupYourProfileActivity activity7 = this.activity;
                int DEFAULT_FLAG7 = SetupYourProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                ChangeEmailDialogHelper progressDialog3 = activity7.getProgressDialog();
                // Both fields report to the dialog's single error view. The field pairs and the
                // ValidationFunction list are given in the same order: new email first, then
                // password.
                kotlin.Pair[] array2 = {new kotlin.Pair(progressDialog3.getNewEmail(), progressDialog3.getErrorView()),
                        new kotlin.Pair(progressDialog3.getPassword(), progressDialog3.getErrorView())};
                kotlin.jvm.functions.Function1[] array3 = {new ValidationFunction(0), new ValidationFunction(1)};
                // The request is built and sent only when validateAll returns true. Otherwise the
                // click ends with no further step here.
                boolean allue = InputValidator.validateAll(array2, array3);
                if (allue) {
                    ChangeEmailRequest request2 = activity7.getProgressDialog().buildRequest();
                    ChangeEmailCoroutine coroutine2 = new ChangeEmailCoroutine(activity7, request2, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine2);
                    return;
                } else {
                    return;
                }
            default:
                SetupYourProfileActivity activity8 = this.activity;
                int DEFAULT_FLAG8 = SetupYourProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                // This branch is reached from the log-out "yes" button. It starts
                // LogoutCoroutine and does not dismiss the dialog here.
                LogoutCoroutine coroutine4 = new LogoutCoroutine(activity8, null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine4);
                return;
        }
    }

    public SetupProfileClickListener(SetupYourProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;
    public final SetupYourProfileActivity activity;
}
