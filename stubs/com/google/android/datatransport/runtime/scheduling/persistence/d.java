// Compile-level stand-in for datatransport EventStore (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface d {
}
