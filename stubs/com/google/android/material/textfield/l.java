// Compile-level stand-in for a material textfield end-icon delegate (R8 name); reached by no job.
package com.google.android.material.textfield;

public abstract class l {
    public abstract void u();
}
