// Compile-level stand-in for WorkManager WorkManagerImpl (R8 name); reached by no job.
package androidx.work.impl;

public abstract class b0 {
    public Database c;
    public com.google.firebase.messaging.r j_2;

    public static b0 h(android.content.Context context) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    /** Invented name: the type of field c, whose only used member is x(). */
    public interface Database {
        androidx.work.impl.model.v x();
    }
}
