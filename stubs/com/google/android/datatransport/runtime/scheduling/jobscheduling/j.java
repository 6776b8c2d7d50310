// Compile-level stand-in for datatransport WorkInitializer, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public abstract class j {
    public Object d;
}
