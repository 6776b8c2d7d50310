// Stand-in for the Ogury SDK entry point; no Ogury SDK here.
package com.ogury.sdk;

/** Start-up; consent can be asked only once started. */
public final class Ogury {
    private static OguryConfiguration configuration;

    private Ogury() {
    }

    public static synchronized void start(OguryConfiguration configuration) {
        if (configuration == null) {
            throw new NullPointerException("configuration");
        }
        Ogury.configuration = configuration;
    }

    /** Whether start was called (the stand-in's own check for the consent manager). */
    public static synchronized boolean isStarted() {
        return configuration != null;
    }
}
