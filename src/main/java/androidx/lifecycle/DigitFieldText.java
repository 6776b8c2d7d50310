/*
 * Maps an EditText to its current text as a stateless function object. The one shared INSTANCE is
 * enough because invoke keeps nothing between calls.
 */
package androidx.lifecycle;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * A digit field of the reset-code dialog to its text, for joining the code.
 */
public final class DigitFieldText implements Function1<EditText, CharSequence> {
    public static final DigitFieldText INSTANCE = new DigitFieldText();

    @Override
    public CharSequence invoke(EditText field) {
        return field.getText();
    }
}
