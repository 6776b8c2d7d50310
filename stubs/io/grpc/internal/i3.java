// Compile-level stand-in for grpc CompositeReadableBuffer read operation; reached by no job.
package io.grpc.internal;

public interface i3 {
    int d(f4 buffer, int length, Object dest, int offset);
}
