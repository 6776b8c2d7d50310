// Compile-level stand-in for material SideSheetBehavior's settle runnable state (R8 name); reached by no job.
package com.google.android.material.bottomsheet;

public abstract class d {
    public int b;
    public boolean c;
    public Object e;

    public abstract void a(int state);
}
