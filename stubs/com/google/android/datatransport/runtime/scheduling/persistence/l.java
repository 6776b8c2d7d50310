// Compile-level stand-in for datatransport SQLiteEventStore as SynchronizationGuard (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class l {
    public abstract void m(androidx.core.view.inputmethod.FirebaseTaskListener criticalSection);
}
