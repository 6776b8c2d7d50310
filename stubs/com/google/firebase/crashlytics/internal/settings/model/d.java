// Compile-level stand-in for crashlytics SettingsRequest, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public abstract class d {
}
