package kotlin.collections;

import java.util.AbstractList;

/**
 * Bridge: Kotlin's fixed-size collection view of an array, as the app's Java code names it
 * (used to copy an array into an ArrayList).
 */
public final class h<T> extends AbstractList<T> {
    private final T[] values;

    public h(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
