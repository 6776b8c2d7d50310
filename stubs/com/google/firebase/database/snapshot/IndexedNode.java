// Stand-in for the Realtime Database IndexedNode; no Firebase here.
package com.google.firebase.database.snapshot;

/** Holds the node read at a path. */
public final class IndexedNode {
    public final Node node;

    public IndexedNode(Object value) {
        this.node = new Node(value);
    }
}
