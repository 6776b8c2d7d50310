// Compile-level stand-in for a grpc type read through b() and c(); reached by no job.
package io.grpc;

public abstract class w0 {
    public abstract boolean b();

    public abstract int c();
}
