// Compile-level stand-in for an exoplayer2 drm class; reached by no job.
package com.google.android.exoplayer2.drm;

public abstract class e {
    public abstract void b(Object value);
}
