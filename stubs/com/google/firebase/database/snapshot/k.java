// Compile-level stand-in for firebase-database ChildKey, as its use suggests; reached by no job.
package com.google.firebase.database.snapshot;

public abstract class k {
}
