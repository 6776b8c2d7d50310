package kotlinx.coroutines;

/**
 * Bridge: kotlinx.coroutines.Dispatchers as the app's Java code names it: a = Default, b = IO.
 */
public final class e0 {
    public static final kotlinx.coroutines.scheduling.d a = new kotlinx.coroutines.scheduling.d(Dispatchers.getDefault());
    public static final kotlin.coroutines.k b = new kotlin.coroutines.k(Dispatchers.getIO());

    private e0() {
    }
}
