// Compile-level stand-in for WorkManager Logger (R8 name); reached by no job.
package androidx.work;

public abstract class u {
    public int a;

    public static u d() {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    public abstract void a(String tag, String message);

    public abstract void b(String tag, String message);
}
