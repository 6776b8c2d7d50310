package kotlin;

/**
 * Bridge: kotlin.Lazy as the app's Java code names it, with getValue() called a().
 */
public interface g<T> extends Lazy<T> {
    default T a() {
        return getValue();
    }
}
