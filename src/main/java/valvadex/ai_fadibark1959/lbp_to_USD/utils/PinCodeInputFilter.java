/*
 * Filters input for one cell of a multi-field PIN entry. A pasted six-digit code is spread across
 * the given EditTexts, one digit per field. A typed character is kept only if it is a digit and
 * the field then holds exactly one character. Everything else is rejected by returning an empty
 * string, including the pasted code in the field being edited.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PinCodeInputFilter implements InputFilter {
    public final ArrayList<EditText> editTexts;

    public PinCodeInputFilter(ArrayList<EditText> fieldsArray) {
        Intrinsics.checkNotNullParameter(fieldsArray, "fieldsArray");
        this.editTexts = fieldsArray;
    }

    @Override
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned dest, int dstart, int dend) {
        boolean isDigit;
        String newText;

        // 1. Handle paste operation (6-digit paste)
        if (source != null && source.length() == 6) {
            boolean allDigits = true;
            for (int i = 0; i < source.length(); i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                int currentIndex = 0;
                // Digits beyond the number of fields are dropped, so with four fields, pasting
                // 123456 fills them with 1, 2, 3 and 4.
                for (int i = 0; i < source.length(); i++) {
                    char digit = source.charAt(i);
                    if (currentIndex < this.editTexts.size()) {
                        this.editTexts.get(currentIndex).setText(String.valueOf(digit));
                        currentIndex++;
                    }
                }
            }
        }

        // 2. Restrict single character to digits only
        if (source != null && source.length() == 1) {
            char c = source.charAt(0);
            isDigit = Character.isDigit(c);
            if (isDigit) {
                // 3. Check the resulting text if the new character were added
                if (dest == null || (newText = dest.toString()) == null) {
                    newText = "";
                }

                // Builds the text the field would hold after the edit, with the range dstart to
                // dend of the old text replaced by the new character.
                String prefix = newText.substring(0, dstart);
                String suffix = newText.substring(dend);

                String resultText = prefix + source + suffix;

                // The field must end up holding exactly one digit
                if (resultText.length() == 1) {
                    char firstChar = resultText.charAt(0);
                    if (Character.isDigit(firstChar)) {
                        return source;
                    }
                }
            }
        }

        // 4. Reject everything else; a pasted code was spread over the fields above
        return "";
    }
}
