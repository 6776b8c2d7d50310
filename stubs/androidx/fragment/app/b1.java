// Compile-level stand-in for an androidx.fragment parcelable state (R8 name); reached by no job.
package androidx.fragment.app;

public class b1 {
    public b1(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
