// Compile-level stand-in for exoplayer-hls HlsMasterPlaylist; reached by no job.
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class e {
    public static e n;
}
