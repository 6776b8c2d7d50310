// Compile-level stand-in for crashlytics CrashlyticsReport (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.crashlytics.internal.model;

public abstract class p1 {
}
