// Compile-level stand-in for an exoplayer2 extractor interface with one long-to-long member (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2.extractor;

public interface c {
    long a(long value);
}
