// Stand-in for the Realtime Database DataSnapshot (R8-merged as androidx.work.impl.model.e); no Firebase here.
package androidx.work.impl.model;

/** A snapshot: b_3 holds the com.google.firebase.database.snapshot.l node read. */
public class e {
    public Object b_3;
    public Object c;

    public e(Object b_3) {
        this.b_3 = b_3;
    }
}
