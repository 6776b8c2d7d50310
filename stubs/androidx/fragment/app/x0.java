package androidx.fragment.app;

/**
 * Bridge: an activity's support FragmentManager as the app's Java code names it.
 */
public final class x0 extends w0 {
    public x0(FragmentManager manager) {
        super(manager);
    }
}
