// Compile-level stand-in for an exoplayer2 upstream interface (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2.upstream;

public interface l0 {
    void d();
}
