// Compile-level stand-in for an R8-merged Runnable (modes 2, 3: ActivityRecreator); reached by no job.
package androidx.appcompat.widget;

public class j implements Runnable {
    private final Object first;
    private final Object second;
    private final int mode;

    public j(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
