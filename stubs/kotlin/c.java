package kotlin;

import kotlin.jvm.functions.Function0;

/**
 * Bridge: the synchronized lazy value that kotlin.LazyKt.lazy builds, as the app's Java code
 * names it; it hands on to the real one.
 */
public final class c<T> implements g<T> {
    private final Lazy<T> lazy;

    public c(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
