// Compile-level stand-in for datatransport BackendRegistry, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.backends;

public interface f {
}
