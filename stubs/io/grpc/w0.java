// Compile-level stand-in for a grpc type read through b() and c() (R8 name, as the notes guess it); reached by no job.
package io.grpc;

public abstract class w0 {
    public abstract boolean b();

    public abstract int c();
}
