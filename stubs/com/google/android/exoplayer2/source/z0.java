// Compile-level stand-in for exoplayer2 SequenceableLoader (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2.source;

public interface z0 {
}
