// Compile-level stand-in for a protobuf interface implemented by a merged class (R8 name, as the notes guess it); reached by no job.
package com.google.protobuf;

public interface o0 {
}
