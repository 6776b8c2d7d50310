// Compile-level stand-in for exoplayer2 SequenceableLoader; reached by no job.
package com.google.android.exoplayer2.source;

public interface z0 {
}
