// Compile-level stand-in for lifecycle Lifecycle.Event (R8 name, as the notes guess it); reached by no job.
package androidx.lifecycle;

public enum l {
    ON_PAUSE,
    ON_STOP
}
