package io.grpc;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridge: the app calls Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics) under this
 * R8 name; each method hands on to the real one.
 */
public final class f0 {
    private f0() {
    }

    /** checkNotNullParameter */
    public static void s(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
