// Compile-level stand-in for WorkManager ListenableWorker (R8 name); reached by no job.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class t {
    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Data getInputData();

    public abstract Executor getBackgroundExecutor();

    public abstract WorkerFactory getWorkerFactory();

    public abstract com.google.common.util.concurrent.ListenableFuture startWork();
}
