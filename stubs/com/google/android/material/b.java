// Compile-level stand-in for material R.attr (R8 name, as the notes guess it); reached by no job.
package com.google.android.material;

public final class b {
    public static final int materialCalendarStyle = com.google.android.material.R.attr.materialCalendarStyle;
}
