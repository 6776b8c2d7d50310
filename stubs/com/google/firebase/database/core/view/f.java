// Compile-level stand-in for firebase-database query-params holder with a static default (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.database.core.view;

public abstract class f {
    public static Object i;
}
