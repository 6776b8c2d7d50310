// Compile-level stand-in for firebase-database TrackedQuery (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.database.core.persistence;

public abstract class e {
    public boolean d;
}
