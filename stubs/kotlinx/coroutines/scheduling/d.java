package kotlinx.coroutines.scheduling;

import kotlin.coroutines.CoroutineContext;

/**
 * Bridge: the default dispatcher's scheduler as the app's Java code names it; it wraps the real
 * Dispatchers.Default.
 */
public final class d extends kotlin.coroutines.k {
    public d(CoroutineContext dispatcher) {
        super(dispatcher);
    }
}
