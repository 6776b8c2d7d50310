// Compile-level stand-in for a material datepicker class (R8 name); reached by no job.
package com.google.android.material.datepicker;

public abstract class l {
    public abstract void f();
}
