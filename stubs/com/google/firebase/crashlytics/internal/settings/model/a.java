// Compile-level stand-in for crashlytics AppSettingsData, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public class a {
    private final int value;

    public a(int value) {
        this.value = value;
    }
}
