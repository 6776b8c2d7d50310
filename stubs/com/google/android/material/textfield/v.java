// Compile-level stand-in for material textfield password-toggle delegate (R8 name); reached by no job.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class v {
    public EditText f;

    public abstract void q();
}
