// Compile-level stand-in for WorkManager WorkerFactory (only its R8-named factory method is used); reached by no job.
package androidx.work;

public abstract class WorkerFactory {
    public abstract t a(android.content.Context context, String workerClassName, Object workerParameters);
}
