// Compile-level stand-in for datatransport Dagger Factory/Provider, as its use suggests; reached by no job.
package com.google.android.datatransport.runtime.dagger.internal;

public interface b {
    Object get();
}
