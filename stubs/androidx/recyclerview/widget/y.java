// Compile-level stand-in for a recyclerview parcelable state (R8 name); reached by no job.
package androidx.recyclerview.widget;

public class y {
    public y(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
