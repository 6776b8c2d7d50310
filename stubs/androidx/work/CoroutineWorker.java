// Compile-level stand-in for WorkManager CoroutineWorker (only an R8-named static is used); reached by no job.
package androidx.work;

public abstract class CoroutineWorker extends t {
    public static void a(CoroutineWorker worker) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
