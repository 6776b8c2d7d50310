// Compile-level stand-in for an R8-merged Runnable (mode 8: ConstraintTrackingWorker listener); reached by no job.
package androidx.appcompat.app;

public class s0 implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public s0(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
