// Compile-level stand-in for WorkManager WorkSpec (R8 name); reached by no job.
package androidx.work.impl.model;

public abstract class s {
}
