// Compile-level stand-in for grpc ReadableBuffer (R8 name, as the notes guess it); reached by no job.
package io.grpc.internal;

public interface f4 {
    void p0(byte[] dest, int destOffset, int length);
}
