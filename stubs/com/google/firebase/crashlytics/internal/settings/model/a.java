// Compile-level stand-in for crashlytics AppSettingsData (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public class a {
    private final int value;

    public a(int value) {
        this.value = value;
    }
}
