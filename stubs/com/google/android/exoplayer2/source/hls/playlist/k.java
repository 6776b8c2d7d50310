// Compile-level stand-in for exoplayer-hls HlsMediaPlaylist (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class k {
}
