// Compile-level stand-in for datatransport SQLiteEventStore as SynchronizationGuard, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class l {
    public abstract void m(androidx.core.view.inputmethod.FirebaseTaskListener criticalSection);
}
