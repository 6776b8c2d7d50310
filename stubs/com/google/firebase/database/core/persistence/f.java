// Compile-level stand-in for firebase-database TrackedQueryManager's static predicate, as its use suggests; reached by no job.
package com.google.firebase.database.core.persistence;

public abstract class f {
    public static com.google.firebase.database.core.utilities.i h;
}
