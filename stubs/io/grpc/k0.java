// Compile-level stand-in for grpc's ASCII charset holder; reached by no job.
package io.grpc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class k0 {
    public static final Charset a = StandardCharsets.US_ASCII;
}
