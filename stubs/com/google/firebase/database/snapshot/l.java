// Stand-in for the Realtime Database indexed node (IndexedNode, R8 name l); no Firebase here.
package com.google.firebase.database.snapshot;

/** Holds the node read at a path. */
public final class l {
    public final Node a;

    public l(Object value) {
        this.a = new Node(value);
    }

    /** A node's value: Long, Double, String, Boolean, Map or List, null when there is none. */
    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
