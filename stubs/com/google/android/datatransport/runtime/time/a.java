// Compile-level stand-in for datatransport Clock (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.time;

public interface a {
}
