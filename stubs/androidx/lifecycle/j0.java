// Compile-level stand-in for lifecycle-process ProcessLifecycleOwner (not a dependency here, R8-named fields); reached by no job.
package androidx.lifecycle;

public class j0 {
    public static j0 i;

    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public LifecycleRegistry f;
}
