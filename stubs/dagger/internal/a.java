// Compile-level stand-in for Dagger DoubleCheck; reached by no job.
package dagger.internal;

import javax.inject.Provider;

public class a {
    public static Object c;

    private final Provider delegate;

    public a(Provider delegate) {
        this.delegate = delegate;
    }
}
