// Compile-level stand-in for a firebase-database node type that only the merged library code names, as its use suggests; reached by no job.
package com.google.firebase.database.snapshot;

public interface p {
}
