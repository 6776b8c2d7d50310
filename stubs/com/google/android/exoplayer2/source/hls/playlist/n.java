// Compile-level stand-in for exoplayer-hls HlsPlaylistParser; reached by no job.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.upstream.m0;

public class n implements m0 {
    private final e masterPlaylist;
    private final k previousMediaPlaylist;

    public n(e masterPlaylist, k previousMediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }
}
