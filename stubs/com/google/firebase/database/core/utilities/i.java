// Compile-level stand-in for firebase-database Predicate (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.database.core.utilities;

public interface i {
    boolean j(Object value);
}
