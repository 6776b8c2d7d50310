/*
 * Moves focus to the next digit field whenever the field at index changes, so input steps through
 * the DigitFieldsHolder list in order.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class DigitTextWatcher implements TextWatcher {
    public final DigitFieldsHolder codeDialog;
    public final int index;

    public DigitTextWatcher(DigitFieldsHolder codeDialog, int index) {
        this.codeDialog = codeDialog;
        this.index = index;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Any change, a deletion included, moves focus forward, and the last field keeps focus.
        // With four fields, index 2 moves focus to field 3, while index 3 fails 3 > 3 and does
        // nothing.
        if (codeDialog.digitFields.size() - 1 > index) {
            // The list is untyped, so its elements must be EditText or the cast below throws.
            Object next = codeDialog.digitFields.get(index + 1);
            Intrinsics.checkNotNullExpressionValue(next, "digitFields[index + 1]");
            ((EditText) next).requestFocus();
        }
    }
}
