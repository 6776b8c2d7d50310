// Compile-level stand-in for WorkManager ListenableWorker.Result failure (R8 name); reached by no job.
package androidx.work;

public final class p {
}
