// Compile-level stand-in for datatransport WorkScheduler (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface k {
}
