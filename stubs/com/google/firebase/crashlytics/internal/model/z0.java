package com.google.firebase.crashlytics.internal.model;

/**
 * Compile-level stand-in for the static field q that the merged datatransport code reads as its
 * event clock provider (FragmentNewsBinding's provider constructor); it stays null, reached by no
 * job.
 */
public final class z0 {
    public static Object q;

    private z0() {
    }
}
