// Compile-level stand-in for an appcompat-namespace static int read by an exoplayer role (R8 name); reached by no job.
package androidx.appcompat.app;

public class i0 {
    public static int c;
}
