// Compile-level stand-in for exoplayer-hls HlsMasterPlaylist (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class e {
    public static e n;
}
