// Compile-level stand-in for an exoplayer2 player component (R8 name, as the notes guess it); reached by no job.
package com.google.android.exoplayer2;

public abstract class v1 {
    public abstract void d();
}
