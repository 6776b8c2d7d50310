// Compile-level stand-in for exoplayer2 DrmInitData; reached by no job.
package com.google.android.exoplayer2.drm;

public class j {
    public j(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
