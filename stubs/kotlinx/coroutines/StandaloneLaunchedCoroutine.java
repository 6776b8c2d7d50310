package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Bridge: the standalone coroutine of launch() (kotlinx's private StandaloneCoroutine).
 */
public final class StandaloneLaunchedCoroutine extends LaunchedCoroutine {
    public StandaloneLaunchedCoroutine(CoroutineContext context, boolean active) {
        // active is ignored, unlike kotlinx, where it sets whether the coroutine starts active.
        super(context);
    }
}
