// Compile-level stand-in for an androidx.fragment parcelable state (R8 name); reached by no job.
package androidx.fragment.app;

public class b {
    public b(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
