// Compile-level stand-in for support.v4.os ResultReceiver (R8 name; the served class's Parcel constructor is package-private); reached by no job.
package android.support.v4.os;

public class e {
    public e(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
