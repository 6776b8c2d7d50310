package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Bridge: Kotlin's Array.toMutableList(), as the app's Java code names it.
 */
public final class j {
    private j() {
    }

    public static <T> ArrayList<T> B0(T[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
