// Compile-level stand-in for crashlytics Settings, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public class c {
    public final long d;
    private final a appData;
    private final androidx.core.view.s sessionData;
    private final b featureFlags;

    public c(long expiresAtMillis, a appData, androidx.core.view.s sessionData, b featureFlags) {
        this.d = expiresAtMillis;
        this.appData = appData;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
    }
}
