// Compile-level stand-in for exoplayer2 EventMessage; reached by no job.
package com.google.android.exoplayer2.metadata.emsg;

public class a {
    public a(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
