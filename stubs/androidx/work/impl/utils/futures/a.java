// Compile-level stand-in for a WorkManager future-state marker (R8 name); reached by no job.
package androidx.work.impl.utils.futures;

public abstract class a {
}
