// Stand-in for a Realtime Database reference (DatabaseReference, R8 name c); no Firebase here.
package com.google.firebase.database;

/** A path in the stand-in database. */
public final class c {
    private final d database;
    private final String path;

    c(d database, String path) {
        this.database = database;
        this.path = path;
    }

    /** addValueEventListener: the listener hears the current value now and every later change. */
    public g b(g listener) {
        database.add(path, listener);
        return listener;
    }

    /** removeEventListener: the listener hears nothing more from this path. */
    public void e(g listener) {
        database.remove(path, listener);
    }
}
