package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: the lazily started coroutine of launch(start = LAZY) (kotlinx's private
 * LazyStandaloneCoroutine).
 */
public final class LazyLaunchedCoroutine extends LaunchedCoroutine {
    public LazyLaunchedCoroutine(CoroutineContext context, Function2 block) {
        // Unlike kotlinx, the block is not kept for a later start; start(...) must be given it
        // again.
        super(context);
    }
}
