// Compile-level stand-in for exoplayer2 ParsingLoadable.Parser; reached by no job.
package com.google.android.exoplayer2.upstream;

public interface m0 {
}
