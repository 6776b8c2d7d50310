// Compile-level stand-in for WorkManager WorkSpec (R8 name, as the notes guess it); reached by no job.
package androidx.work.impl.model;

public abstract class s {
}
