/*
 * Sends each view click to one of several actions picked by mode, with target holding the object
 * that action needs: going back from FuelActivity, opening consent settings or the consent dialog
 * in MainActivity, asking NewPostActivity for a location, closing a dialog held by a
 * DeleteDialogState or DialogHolder, or calling into library helper objects. Each case casts
 * target to its own type, so a target passed with the wrong mode makes the click throw
 * ClassCastException. MainActivity.consentShown, set by ConsentListener, decides which consent
 * path mode 1 takes.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ogury.cm.OguryChoiceManager;
import com.ogury.ed.internal.bl;

import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 8 have their own branches, and any other value, including a negative one, goes
     * to the default branch.
     */
    public final int mode;
    public final Object target;

    public ClickHandler(Object callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FuelActivity.goBack((FuelActivity)target);
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                // consentShown holds the gdprApplies result from ConsentListener. When it is true,
                // the consent manager's editor opens; otherwise the activity's own consent dialog
                // is shown.
                if (activity.consentShown) {
                    OguryChoiceManager.edit(activity, activity.consentCallback);
                } else {
                    androidx.work.impl.model.ConsentDialogState consentState = activity.consentState;
                    // An unset dialog raises UninitializedPropertyAccessException. The catch
                    // swallows it, along with any failure from show, so the click then does
                    // nothing.
                    try {
                        Dialog dialog = consentState.dialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog.show();
                    } catch (Exception ignored) {}
                }
                return;
            case 2:
                NewPostActivity newPostActivity = (NewPostActivity) target;
                Intrinsics.checkNotNullParameter(newPostActivity, "this$0");
                // The activity receives a CityResolver built with mode 0 as the callback for its
                // location request.
                newPostActivity.requestLocation(new CityResolver(newPostActivity, 0));
                return;
            case 3:
                // This mode is the "no" button of the delete confirmation dialog built by
                // DeleteClickListener, and it only closes that dialog.
                com.google.firebase.platforminfo.DeleteDialogState holder = (com.google.firebase.platforminfo.DeleteDialogState) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Dialog dialog = holder.dialog;

                // Unlike in mode 1, an unset dialog here is not caught, so the exception leaves
                // onClick.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            // Works like mode 3, but for the dialog owned by a DialogHolder.
            case 4:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                Dialog holderDialog = dialogHolder.dialog;
                if (holderDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                holderDialog.dismiss();
                return;
            case 5:
                com.google.android.material.datepicker.l picker = (com.google.android.material.datepicker.l) target;
                picker.f();
                throw null;
            case 6:
                com.google.android.material.textfield.d clearTextDelegate = (com.google.android.material.textfield.d) target;
                // The text is cleared and q() is called only when field i is non-null. If the
                // Editable is null, only the clear is skipped.
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                }
                return;
            case 7:
                ((com.google.android.material.textfield.l) this.target).u();
                return;
            case 8:
                com.google.android.material.textfield.v passwordToggleDelegate = (com.google.android.material.textfield.v) target;
                TextView textView = passwordToggleDelegate.f;
                if (textView != null) {
                    // The cursor end is saved before the transformation is swapped and is put back
                    // afterwards. A value of -1, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    boolean isPwdTransformation = false;

                    TextView view2 = passwordToggleDelegate.f;
                    if (view2 != null) {
                        isPwdTransformation = view2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    }

                    // Masked text becomes plain, and anything else, including no transformation at
                    // all, becomes masked, so each click flips the state.
                    if (isPwdTransformation) {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.q();
                }
                return;
            default:
                bl.c((bl)this.target, view);
                return;
        }
    }
}
