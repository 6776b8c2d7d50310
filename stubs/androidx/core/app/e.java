// Compile-level stand-in for an androidx.core static int (R8 name); reached by no job.
package androidx.core.app;

public class e {
    public static int a;
}
