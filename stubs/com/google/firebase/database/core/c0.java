// Compile-level stand-in for firebase-database UserWriteRecord (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.database.core;

public abstract class c0 {
    public boolean e;
}
