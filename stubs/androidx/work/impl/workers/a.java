// Compile-level stand-in for WorkManager ConstraintTrackingWorker log tag holder (R8 name); reached by no job.
package androidx.work.impl.workers;

public class a {
    public static String a;
}
