// Compile-level stand-in for a grpc default-port provider (R8 name, as the notes guess it); reached by no job.
package io.grpc.internal;

public interface l0 {
    int c();
}
