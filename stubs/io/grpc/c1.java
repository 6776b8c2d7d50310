// Compile-level stand-in for grpc Metadata marshaller; reached by no job.
package io.grpc;

import java.io.Serializable;

public interface c1 {
    byte[] h(Serializable value);

    Object p(byte[] bytes);
}
