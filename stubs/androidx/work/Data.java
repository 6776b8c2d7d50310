// Compile-level stand-in for WorkManager Data (only its R8-named getter is used); reached by no job.
package androidx.work;

public abstract class Data {
    public abstract String c(String key);
}
