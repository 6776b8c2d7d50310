// Compile-level stand-in for an androidx.core widget SavedState (R8 name); reached by no job.
package androidx.core.widget;

public class l {
    public l(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
