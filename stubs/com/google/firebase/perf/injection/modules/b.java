// Compile-level stand-in for firebase-perf Dagger module provider, as its use suggests; reached by no job.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public class b implements Provider {
    private final com.google.firebase.perf.injection.modules.a module;
    private final int index;

    public b(com.google.firebase.perf.injection.modules.a module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("compile-level stand-in");
    }
}
