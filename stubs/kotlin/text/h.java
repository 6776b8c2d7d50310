package kotlin.text;

/**
 * Bridge: Kotlin string helpers, as the app's Java code and the merged library code name them.
 */
public final class h {
    private h() {
    }

    /** isBlank */
    public static boolean O0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence f1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean G0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
