// Compile-level stand-in for crashlytics FeatureFlagData, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public class b {
    private final boolean collectReports;
    private final boolean collectAnrs;

    public b(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
