/*
 * Flips a text field between masked and plain by checking whether its transformation is a
 * PasswordTransformationMethod. A null transformation shows the text as typed.
 */
package com.google.android.material.shape;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

/**
 * The eye icon of a password field: a hidden password is shown, a shown one hidden again; the
 * cursor stays at the end.
 */
public final class PasswordVisibilityToggle {
    private PasswordVisibilityToggle() {
    }

    public static void toggle(TextView field) {
        boolean hidden = field.getTransformationMethod() instanceof PasswordTransformationMethod;
        field.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        // Only EditText offers setSelection here. field.length() is the text length, so the cursor
        // sits after the last character.
        if (field instanceof android.widget.EditText) {
            ((android.widget.EditText) field).setSelection(field.length());
        }
    }
}
