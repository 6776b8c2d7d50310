// Stand-in for the Realtime Database ValueEventListener (R8 name g); no Firebase here.
package com.google.firebase.database;

/** Hears the value at a path. */
public interface g {
    /** onDataChange. */
    void a(androidx.work.impl.model.e snapshot);

    /** onCancelled: the stand-in calls it when its data file cannot be read. */
    void b();
}
