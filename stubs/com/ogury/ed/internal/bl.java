// Compile-level stand-in for an Ogury internal click target (R8 name, as the notes guess it); reached by no job.
package com.ogury.ed.internal;

public abstract class bl {
    public static void c(bl target, android.view.View view) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
