// Stand-in for a Realtime Database reference (DatabaseReference); no Firebase here.
package com.google.firebase.database;

/** A path in the stand-in database. */
public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The listener hears the current value now and every later change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.add(path, listener);
        return listener;
    }

    /** The listener hears nothing more from this path. */
    public void removeEventListener(ValueEventListener listener) {
        database.remove(path, listener);
    }
}
