// Compile-level stand-in for androidx.activity.result ActivityResult (R8 name, as the notes guess it); reached by no job.
package androidx.activity.result;

public class a {
    public a(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
