// Compile-level stand-in for androidx.activity FullyDrawnReporter (R8 name); reached by no job.
package androidx.activity;

public class n {
    public static void b(n reporter) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
