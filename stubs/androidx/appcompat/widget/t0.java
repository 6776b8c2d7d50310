// Compile-level stand-in for an appcompat SavedState (R8 name); reached by no job.
package androidx.appcompat.widget;

public class t0 {
    public t0(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
