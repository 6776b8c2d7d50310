// Compile-level stand-in for WorkManager WorkConstraintsTracker (R8 name); reached by no job.
package androidx.work.impl.constraints;

/**
 * Both methods throw UnsupportedOperationException, where WorkManager's tracker returns normally.
 */
public class c {
    private final com.google.firebase.messaging.r trackers;
    private final Object callback;

    public c(com.google.firebase.messaging.r trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void c(Iterable workSpecs) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    public boolean a(String workSpecId) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
