// Compile-level stand-in for an exoplayer2 player component; reached by no job.
package com.google.android.exoplayer2;

public abstract class v1 {
    public abstract void d();
}
