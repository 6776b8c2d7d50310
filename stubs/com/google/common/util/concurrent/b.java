// Compile-level stand-in for Guava ListenableFuture (R8 name, as the notes guess it); reached by no job.
package com.google.common.util.concurrent;

public interface b {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
