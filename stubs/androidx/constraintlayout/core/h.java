// Compile-level stand-in for R8 string-builder outlines and a crashlytics cache-behavior test (R8 host); reached by no job.
package androidx.constraintlayout.core;

public class h {
    public static boolean b(int flag, int cacheBehavior) {
        throw new UnsupportedOperationException("compile-level stand-in");
    }

    public static String c(StringBuilder builder, String middle, String tail) {
        return builder.append(middle).append(tail).toString();
    }

    public static StringBuilder d(String head) {
        return new StringBuilder(head);
    }
}
