// Compile-level stand-in for WorkManager WorkSpecDao (R8 name); reached by no job.
package androidx.work.impl.model;

public interface v {
    s k(String id);
}
