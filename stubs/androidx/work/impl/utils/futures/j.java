// Compile-level stand-in for WorkManager SettableFuture (R8 name); reached by no job.
package androidx.work.impl.utils.futures;

public abstract class j {
    public Object a_3;

    public abstract void h(Object value);
}
