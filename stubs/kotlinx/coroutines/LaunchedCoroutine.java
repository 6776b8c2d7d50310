package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: the coroutine that launch() builds (kotlinx's AbstractCoroutine, through its private
 * StandaloneCoroutine and LazyStandaloneCoroutine), for the app's Java code that builds one by
 * hand as the inlined GlobalScope.launch does. start(...) hands on to the real launch in that
 * context.
 */
public abstract class LaunchedCoroutine {
    public final CoroutineContext context;

    protected LaunchedCoroutine(CoroutineContext context) {
        this.context = context;
    }

    /**
     * launch()'s foldCopies: the scope's context plus the added one (a null added context adds
     * nothing).
     */
    public static CoroutineContext foldCopies(CoroutineContext scopeContext, CoroutineContext added, boolean isNewCoroutine) {
        return added == null ? scopeContext : scopeContext.plus(added);
    }

    public final void start(CoroutineStart start, Object receiver, Function2 block) {
        // Ignores receiver and this object: a fresh coroutine is launched in GlobalScope, unlike
        // kotlinx, which starts this coroutine itself.
        BuildersKt.launch(GlobalScope.INSTANCE, context, start, block);
    }
}
