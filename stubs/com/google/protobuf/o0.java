// Compile-level stand-in for a protobuf interface implemented by a merged class; reached by no job.
package com.google.protobuf;

public interface o0 {
}
