package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.widget.EditText;
import android.widget.TextView;

import io.grpc.f0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.jvm.functions.l;

/**
 * Each validator returns a value whose a field holds a Boolean verdict and whose b field holds the
 * message to show.
 */
public final class InputValidator {

    public static kotlin.d validateNotBlank(String x) {
        f0.s(x, "x");
        return kotlin.text.h.O0(x) ? new kotlin.d(Boolean.FALSE, "Cannot be empty")
                : new kotlin.d(Boolean.TRUE, "text is not blank");
    }

    public static boolean validateField(kotlin.d input, l validator) {
        f0.s(input, "input");
        f0.s(validator, "validator");
        // input.a is the EditText that is read, and input.b is the TextView that shows the
        // outcome.
        kotlin.d result = (kotlin.d) validator.invoke(((EditText) input.a).getText().toString());
        boolean valid = false;
        boolean booleanValue = ((Boolean) result.a).booleanValue();
        TextView textView = (TextView) input.b;
        // On success the message is cleared so text from an earlier failed attempt does not
        // linger.
        if (booleanValue) {
            textView.setText("");
            valid = true;
        } else {
            textView.setText((CharSequence) result.b);
        }
        return valid;
    }

    public static kotlin.d validateEmail(String email) {
        f0.s(email, "email");
        Pattern pattern = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
        return kotlin.text.h.O0(email) ? new kotlin.d(Boolean.FALSE, "Email cannot be blank") :
                !pattern.matcher(email).matches() ? new kotlin.d(Boolean.FALSE, "Email format is invalid") :
                        new kotlin.d(Boolean.TRUE, "Email is valid");
    }

    public static kotlin.d validatePassword(String password) {
        f0.s(password, "password");
        if (kotlin.text.h.O0(password)) {
            return new kotlin.d(Boolean.FALSE, "Password cannot be blank");
        }
        if (password.length() < 6) {
            return new kotlin.d(Boolean.FALSE, "Password must be at least 6 characters long");
        }
        // A letter and a digit are both required somewhere in the password. "abcdef" and "123456"
        // fail, while "abc123" passes.
        boolean hasLetter = false;
        for (int i = 0; i < password.length(); i++) {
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
        return (!hasLetter || !hasDigit) ? new kotlin.d(Boolean.FALSE, "Password must contain both letters and numbers") :
                new kotlin.d(Boolean.TRUE, "Password is valid");
    }

    /**
     * fields and validators are paired by index, so validators needs at least as many entries as
     * fields.
     */
    public static boolean validateAll(kotlin.d[] fields, kotlin.reflect.e[] validators) {
        f0.s(validators, "validators");
        ArrayList arrayList = new ArrayList();
        // every field is validated so that each one shows its own message
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            arrayList.add(validateField(fields[i], (l) validators[i]));
        }
        // Returns false at the first failed field. An empty field list counts as all valid.
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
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
