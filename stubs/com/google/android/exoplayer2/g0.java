// Compile-level stand-in for exoplayer2 Format (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2;

public class g0 {
    public g0(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
