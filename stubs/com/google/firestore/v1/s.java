package com.google.firestore.v1;

/**
 * Compile-level stand-in for the static field l_2 that the merged datatransport code reads as its
 * uptime clock provider (FragmentNewsBinding's provider constructor); it stays null, reached by no
 * job.
 */
public final class s {
    public static Object l_2;

    private s() {
    }
}
