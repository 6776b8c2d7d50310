// Compile-level stand-in for exoplayer2 Format; reached by no job.
package com.google.android.exoplayer2;

public class g0 {
    public g0(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
