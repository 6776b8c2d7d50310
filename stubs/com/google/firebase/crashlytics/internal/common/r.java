// Compile-level stand-in for crashlytics DataCollectionArbiter, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.common;

public abstract class r {
}
