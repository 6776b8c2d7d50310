// Stand-in for the Monedata SDK; no Monedata SDK here. It keeps what it is given, for tests to read.
package io.monedata;

import android.content.Context;

/** Start-up and consent; fields hold the last values given. */
public final class Monedata {
    public static volatile String appKey;
    /** The boolean given to initialize. */
    public static volatile boolean initializeFlag;
    public static volatile int initializeCount;

    private Monedata() {
    }

    public static synchronized void initialize(Context context, String appKey, boolean flag) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        Monedata.appKey = appKey;
        Monedata.initializeFlag = flag;
        initializeCount++;
    }

    /** Consent the app passes on. */
    public static final class Consent {
        /** The IAB TCF string given, null before any. */
        public static volatile String iabString;
        /** The consent given, null before any. */
        public static volatile Boolean granted;

        private Consent() {
        }

        public static void setIabString(Context context, String iabString) {
            if (context == null) {
                throw new NullPointerException("context");
            }
            Consent.iabString = iabString;
        }

        public static void set(Context context, boolean granted) {
            if (context == null) {
                throw new NullPointerException("context");
            }
            Consent.granted = granted;
        }
    }
}
