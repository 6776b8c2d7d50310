// Compile-level stand-in for lifecycle-process ProcessLifecycleOwner (R8 name, as the notes guess it); reached by no job.
package androidx.lifecycle;

public class j0 {
    public static j0 i;

    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public Registry f;

    /** Invented name: the type of field f, whose only used member is e(l). */
    public interface Registry {
        void e(l event);
    }
}
