package androidx.fragment.app;

/**
 * Bridge: a fragment transaction (BackStackRecord) as the app's Java code names it; it holds a
 * real transaction of the given manager, and f(fragment) detaches a fragment.
 */
public final class a {
    public final FragmentTransaction transaction;

    public a(w0 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    public void f(Fragment fragment) {
        transaction.detach(fragment);
    }
}
