// Compile-level stand-in for an exoplayer2 extractor interface with one long-to-long member; reached by no job.
package com.google.android.exoplayer2.extractor;

public interface c {
    long a(long value);
}
