package androidx.fragment.app;

/**
 * Bridge: FragmentManager as the app's Java code names it; it holds the real one.
 */
public class w0 {
    public final FragmentManager manager;

    public w0(FragmentManager manager) {
        this.manager = manager;
    }

    /** FragmentManager.isLoggingEnabled */
    public static boolean I(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
