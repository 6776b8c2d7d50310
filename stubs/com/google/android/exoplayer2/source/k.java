// Compile-level stand-in for exoplayer2 CompositeSequenceableLoaderFactory-side interface; reached by no job.
package com.google.android.exoplayer2.source;

public interface k {
    void b();
}
