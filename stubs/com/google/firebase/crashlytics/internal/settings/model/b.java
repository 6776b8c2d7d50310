// Compile-level stand-in for crashlytics FeatureFlagData (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public class b {
    private final boolean collectReports;
    private final boolean collectAnrs;

    public b(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
