// Compile-level stand-in for a grpc default-port provider; reached by no job.
package io.grpc.internal;

public interface l0 {
    int c();
}
