/*
 * Keeps a post's phone number alongside a dialog that is assigned later.
 */
package androidx.work.impl.model;

import android.app.Dialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The contact dialog of a post: the poster's phone, the dialog, and getDialog() the dialog once set.
 */
public final class ContactDialogState {
    public final String phone;
    public Dialog dialog;

    public ContactDialogState(String phone) {
        this.phone = phone;
    }

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Reading the dialog before it is assigned throws UninitializedPropertyAccessException
        // naming dialog. The throw null below is never reached, because this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
