// Compile-level stand-in for exoplayer-hls HlsMediaPlaylist; reached by no job.
package com.google.android.exoplayer2.source.hls.playlist;

public abstract class k {
}
