// Compile-level stand-in for datatransport Clock, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.time;

public interface a {
}
