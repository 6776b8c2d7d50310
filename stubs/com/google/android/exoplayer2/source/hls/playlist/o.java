// Compile-level stand-in for exoplayer-hls HlsPlaylistParserFactory; reached by no job.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.upstream.m0;

public interface o {
    m0 e(e masterPlaylist, k previousMediaPlaylist);

    m0 g();
}
