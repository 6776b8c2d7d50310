// Compile-level stand-in for firebase-database Node (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.database.snapshot;

public interface p {
}
