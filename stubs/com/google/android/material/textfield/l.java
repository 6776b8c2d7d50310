// Compile-level stand-in for a material textfield end-icon delegate (R8 name, as the notes guess it); reached by no job.
package com.google.android.material.textfield;

public abstract class l {
    public abstract void u();
}
