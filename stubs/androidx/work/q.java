// Compile-level stand-in for WorkManager ListenableWorker.Result retry (R8 name); reached by no job.
package androidx.work;

public final class q {
}
