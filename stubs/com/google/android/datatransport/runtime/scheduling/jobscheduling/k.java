// Compile-level stand-in for datatransport WorkScheduler, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface k {
}
