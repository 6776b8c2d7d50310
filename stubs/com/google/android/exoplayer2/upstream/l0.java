// Compile-level stand-in for an exoplayer2 upstream interface; reached by no job.
package com.google.android.exoplayer2.upstream;

public interface l0 {
    void d();
}
