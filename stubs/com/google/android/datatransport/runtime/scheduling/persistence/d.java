// Compile-level stand-in for datatransport EventStore, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface d {
}
