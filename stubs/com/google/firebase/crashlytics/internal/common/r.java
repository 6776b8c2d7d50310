// Compile-level stand-in for crashlytics DataCollectionArbiter (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.crashlytics.internal.common;

public abstract class r {
}
