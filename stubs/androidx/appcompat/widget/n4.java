// Compile-level stand-in for the firebase-perf Dagger component provider (R8 name); reached by no job.
package androidx.appcompat.widget;

import javax.inject.Provider;

public class n4 implements Provider {
    private final Provider[] providers;

    public n4(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
        this.providers = new Provider[] {p1, p2, p3, p4, p5, p6, p7};
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
