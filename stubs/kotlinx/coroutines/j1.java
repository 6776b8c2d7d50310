package kotlinx.coroutines;

/**
 * Bridge: the standalone coroutine of launch(), as the app's Java code names it.
 */
public final class j1 extends a {
    public j1(kotlin.coroutines.j context, boolean active) {
        super(context);
    }
}
