// Stand-in for FirebaseAnalytics; no Firebase here, and this one logs nothing.
package com.google.firebase.analytics;

import android.content.Context;

/** The app only asks for the instance. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * The context is ignored here, unlike the real getInstance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
