// Compile-level stand-in for crashlytics CrashlyticsReport.Session, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.model;

public abstract class o1 {
}
