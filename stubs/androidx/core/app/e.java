// Compile-level stand-in for an androidx.core static int (R8 name, as the notes guess it); reached by no job.
package androidx.core.app;

public class e {
    public static int a;
}
