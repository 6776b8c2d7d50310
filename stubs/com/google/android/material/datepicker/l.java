// Compile-level stand-in for a material datepicker class (R8 name); reached by no job.
package com.google.android.material.datepicker;

public abstract class l {
    public static int u_2;

    public abstract void f();
}
