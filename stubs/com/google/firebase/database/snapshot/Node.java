// Stand-in for the Realtime Database Node; no Firebase here.
package com.google.firebase.database.snapshot;

/** A node's value: Long, Double, String, Boolean, Map or List, null when there is none. */
public final class Node {
    private final Object value;

    Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
