// Compile-level stand-in for exoplayer2 Metadata; reached by no job.
package com.google.android.exoplayer2.metadata;

public class b {
    public b(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
