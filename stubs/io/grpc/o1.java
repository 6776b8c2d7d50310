// Compile-level stand-in for a grpc interface with two members over io.grpc.w0 values; reached by no job.
package io.grpc;

public interface o1 {
    boolean a(Object value);

    int b(Object value);
}
