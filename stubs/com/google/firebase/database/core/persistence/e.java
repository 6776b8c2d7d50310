// Compile-level stand-in for firebase-database TrackedQuery, as its use suggests; reached by no job.
package com.google.firebase.database.core.persistence;

public abstract class e {
    public boolean d;
}
