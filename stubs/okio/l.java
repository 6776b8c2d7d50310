// Compile-level stand-in for okio ByteString (R8 name, as the notes guess it); reached by no job.
package okio;

public abstract class l implements Comparable<l> {
    public abstract int c();

    public abstract byte f(int pos);

    public abstract boolean j(l other, int byteCount);
}
