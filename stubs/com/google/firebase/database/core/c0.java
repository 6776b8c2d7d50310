// Compile-level stand-in for firebase-database UserWriteRecord, as its use suggests; reached by no job.
package com.google.firebase.database.core;

public abstract class c0 {
    public boolean e;
}
