// Compile-level stand-in for firebase-database Predicate, as its use suggests; reached by no job.
package com.google.firebase.database.core.utilities;

public interface i {
    boolean j(Object value);
}
