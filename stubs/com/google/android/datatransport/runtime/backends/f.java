// Compile-level stand-in for datatransport BackendRegistry (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.backends;

public interface f {
}
