// Compile-level stand-in for an androidx.core executor holder (R8 name); reached by no job.
package androidx.core.os;

import java.util.concurrent.Executor;

public class g {
    private final Executor executor;
    private final int mode;

    public g(Executor executor, int mode) {
        this.executor = executor;
        this.mode = mode;
    }
}
