// Compile-level stand-in for a Room class with a lock-guarded reset (R8 name); reached by no job.
package androidx.room;

public class l {
    public Object l;
    public boolean g;
    public Tracker i;

    /** Invented name: the type of field i, whose only used member is d(). */
    public interface Tracker {
        void d();
    }
}
