// Compile-level stand-in for grpc ReadableBuffer; reached by no job.
package io.grpc.internal;

public interface f4 {
    void p0(byte[] dest, int destOffset, int length);
}
