// Compile-level stand-in for WorkManager ConstraintTrackingWorker (R8-named fields); reached by no job.
package androidx.work.impl.workers;

public abstract class ConstraintTrackingWorker extends androidx.work.t {
    public Object h;
    public Object i;
    public boolean j;
    public androidx.work.impl.utils.futures.j k;
    public androidx.work.t l;
}
