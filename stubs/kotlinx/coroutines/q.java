package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Bridge: newCoroutineContext as the app's Java code names it: the scope's context plus the
 * added one (a null added context adds nothing).
 */
public final class q {
    private q() {
    }

    public static kotlin.coroutines.j a(kotlin.coroutines.j scopeContext, CoroutineContext added, boolean isNewCoroutine) {
        return added == null ? scopeContext : scopeContext.plus(added);
    }
}
