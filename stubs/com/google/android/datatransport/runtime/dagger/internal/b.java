// Compile-level stand-in for datatransport Dagger Factory/Provider (R8 name, as the notes guess it); reached by no job.
package com.google.android.datatransport.runtime.dagger.internal;

public interface b {
    Object get();
}
