// Compile-level stand-in for datatransport SynchronizationGuard (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.synchronization;

public interface c {
}
