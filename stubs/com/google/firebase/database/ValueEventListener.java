// Stand-in for the Realtime Database ValueEventListener; no Firebase here.
package com.google.firebase.database;

/** Hears the value at a path. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /** The stand-in calls it when its data file cannot be read. */
    void onCancelled();
}
