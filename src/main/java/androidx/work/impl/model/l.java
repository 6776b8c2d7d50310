package androidx.work.impl.model;

import android.app.Dialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The contact dialog of a post: b_3 is the poster's phone, c the dialog, q() the dialog once set.
 */
public final class l {
    public final Object b_3;
    public Dialog c;

    public l(String phone) {
        this.b_3 = phone;
    }

    public final Dialog q() {
        Dialog dialog = this.c;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
