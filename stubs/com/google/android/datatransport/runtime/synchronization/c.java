// Compile-level stand-in for datatransport SynchronizationGuard, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.synchronization;

public interface c {
}
