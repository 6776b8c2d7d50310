// Compile-level stand-in for exoplayer CompositeSequenceableLoader under a crashlytics name, as its use suggests; reached by no job.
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
