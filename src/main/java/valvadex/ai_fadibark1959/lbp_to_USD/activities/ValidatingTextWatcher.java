/*
 * Re-validates one sign-up field on every text change. It looks up the activity's validator at
 * validatorIndex and passes it the field's full text. It reads back a Pair of Boolean validity and
 * error message, which fills or clears the error view.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class ValidatingTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextView errorView;
    public final SignUp_Activity activity;
    public final int validatorIndex;

    public ValidatingTextWatcher(EditText editText, TextView errorView, SignUp_Activity activity, int validatorIndex) {
        this.editText = editText;
        this.errorView = errorView;
        this.activity = activity;
        this.validatorIndex = validatorIndex;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Looked up on each change rather than stored; the index must be 0 to 3 or the array
        // access throws.
        kotlin.jvm.functions.Function1 validator = this.activity.validators[this.validatorIndex];

        kotlin.Pair result = (kotlin.Pair)validator.invoke(this.editText.getText().toString());
        boolean isValid = ((Boolean)result.getFirst()).booleanValue();

        // A valid result clears the message with an empty string rather than hiding the view.
        this.errorView.setText(isValid ? "" : (CharSequence)result.getSecond());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
