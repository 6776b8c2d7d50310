// Compile-level stand-in for exoplayer2 flac PictureFrame; reached by no job.
package com.google.android.exoplayer2.metadata.flac;

public class a {
    public a(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
