// Compile-level stand-in for support.v4.os ResultReceiver (R8 name, as the notes guess it); reached by no job.
package android.support.v4.os;

public class e {
    public e(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
