package kotlin.collections;

import kotlin.jvm.functions.Function1;

/**
 * Bridge: Kotlin's Iterable.joinToString with default arguments, as the app's Java code names it;
 * a null prefix or postfix stands for the default "".
 */
public final class o {
    private o() {
    }

    public static <T> String p0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
