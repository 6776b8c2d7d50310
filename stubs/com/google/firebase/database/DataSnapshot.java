// Stand-in for the Realtime Database DataSnapshot; no Firebase here.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

/** The value read at a path. */
public class DataSnapshot {
    public final IndexedNode node;

    public DataSnapshot(IndexedNode node) {
        this.node = node;
    }
}
