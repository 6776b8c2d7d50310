// Compile-level stand-in for a WorkManager future-state marker (R8 name, as the notes guess it); reached by no job.
package androidx.work.impl.utils.futures;

public abstract class a {
}
