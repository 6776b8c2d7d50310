// Compile-level stand-in for an Ogury internal click target, as its use suggests; reached by no job.
package com.ogury.ed.internal;

public abstract class bl {
    public static void c(bl target, android.view.View view) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
