// Compile-level stand-in for crashlytics SettingsRequest (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.crashlytics.internal.settings.model;

public abstract class d {
}
