// Compile-level stand-in for a material textfield end-icon delegate (R8 name); reached by no job.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class d {
    public EditText i;

    public abstract void q();

    public abstract void t(boolean value);
}
