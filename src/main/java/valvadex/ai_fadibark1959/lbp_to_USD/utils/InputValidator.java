/*
 * Holds form validation helpers for Android views. Each validate function turns a string into a
 * verdict and a message. validateField reads an EditText, runs one such function and writes the
 * message to a paired TextView, or an empty string on success. validateAll checks every field with
 * the validator at the same index and returns true only when all of them pass.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Each validator returns a pair whose first holds a Boolean verdict and whose second holds the
 * message to show.
 */
public final class InputValidator {

    public static kotlin.Pair<Boolean, String> validateString(String x) {
        Intrinsics.checkNotNullParameter(x, "x");
        // Blank means empty or whitespace only, so "   " fails with "Cannot be empty".
        return kotlin.text.StringsKt.isBlank(x) ? new kotlin.Pair(Boolean.FALSE, "Cannot be empty")
                : new kotlin.Pair(Boolean.TRUE, "text is not blank");
    }

    public static boolean validateField(kotlin.Pair input, Function1 validator) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(validator, "validator");
        // input's first is the EditText that is read, and its second is the TextView that shows the
        // outcome.
        kotlin.Pair result = (kotlin.Pair) validator.invoke(((EditText) input.getFirst()).getText().toString());
        boolean valid = false;
        boolean isValid = ((Boolean) result.getFirst()).booleanValue();
        TextView errorView = (TextView) input.getSecond();
        if (isValid) {
            // Clearing the text removes any message left by an earlier failed check.
            errorView.setText("");
            valid = true;
        } else {
            errorView.setText((CharSequence) result.getSecond());
        }
        return valid;
    }

    public static kotlin.Pair<Boolean, String> validateEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        Pattern pattern = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
        return kotlin.text.StringsKt.isBlank(email) ? new kotlin.Pair(Boolean.FALSE, "Email cannot be blank") :
                !pattern.matcher(email).matches() ? new kotlin.Pair(Boolean.FALSE, "Email format is invalid") :
                        new kotlin.Pair(Boolean.TRUE, "Email is valid");
    }

    public static kotlin.Pair<Boolean, String> validatePassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The rules run in order and only the first failing rule's message is returned, so "abc"
        // fails on length before the letter and digit rule.
        if (kotlin.text.StringsKt.isBlank(password)) {
            return new kotlin.Pair(Boolean.FALSE, "Password cannot be blank");
        }
        if (password.length() < 6) {
            return new kotlin.Pair(Boolean.FALSE, "Password must be at least 6 characters long");
        }
        boolean hasLetter = false;
        for (int i = 0; i < password.length(); i++) {
            // Character.isLetter and isDigit accept Unicode letters and digits, not only ASCII.
            if (Character.isLetter(password.charAt(i))) {
                hasLetter = true;
                break;
            }
        }
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
                break;
            }
        }
        // For example, "abcdef" has no digit and fails, while "abc123" passes.
        return (!hasLetter || !hasDigit) ? new kotlin.Pair(Boolean.FALSE, "Password must contain both letters and numbers") :
                new kotlin.Pair(Boolean.TRUE, "Password is valid");
    }

    public static boolean validateAll(kotlin.Pair[] fields, kotlin.jvm.functions.Function1[] validators) {
        Intrinsics.checkNotNullParameter(validators, "validators");
        ArrayList results = new ArrayList();
        // every field is validated so that each one shows its own message
        int length = fields.length;
        // The validators array must be at least as long as fields, because field i is checked with
        // validator i.
        for (int i = 0; i < length; i++) {
            results.add(validateField(fields[i], validators[i]));
        }
        // Scans the stored results: the first false returns false, and reaching the end, or having
        // no fields at all, returns true.
        if (!results.isEmpty()) {
            Iterator iterator = results.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while ((Boolean) iterator.next());
            return false;
        }
        return true;
    }
}
