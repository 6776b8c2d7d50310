// Compile-level stand-in for exoplayer CompositeSequenceableLoader under a crashlytics name (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.crashlytics;

import com.google.android.exoplayer2.source.z0;

public class d {
    private final z0[] loaders;
    private final int mode;

    public d(z0[] loaders, int mode) {
        this.loaders = loaders;
        this.mode = mode;
    }
}
