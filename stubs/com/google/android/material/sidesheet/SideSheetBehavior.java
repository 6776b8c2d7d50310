// Compile-level stand-in for material SideSheetBehavior, absent from the served material 1.6.0 (R8-named members); reached by no job.
package com.google.android.material.sidesheet;

public abstract class SideSheetBehavior {
    public androidx.customview.widget.ViewDragHelper i;
    public int h_2;

    public abstract void t(int state);
}
