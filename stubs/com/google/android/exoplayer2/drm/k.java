// Compile-level stand-in for exoplayer2 DrmInitData.SchemeData; reached by no job.
package com.google.android.exoplayer2.drm;

public class k {
    public k(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
