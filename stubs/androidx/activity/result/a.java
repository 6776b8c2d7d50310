// Compile-level stand-in for androidx.activity.result ActivityResult (R8 name; the served class's Parcel constructor is package-private); reached by no job.
package androidx.activity.result;

public class a {
    public a(android.os.Parcel parcel) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
