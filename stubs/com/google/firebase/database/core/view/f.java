// Compile-level stand-in for firebase-database query-params holder with a static default, as its use suggests; reached by no job.
package com.google.firebase.database.core.view;

public abstract class f {
    public static Object i;
}
