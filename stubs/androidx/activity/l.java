// Compile-level stand-in for androidx.activity ComponentActivity (R8 name, as the notes guess it); reached by no job.
package androidx.activity;

/** An interface so that the FragmentActivity role can take it on; any android.app.Activity already has both methods. */
public interface l {
    void reportFullyDrawn();

    void invalidateOptionsMenu();
}
