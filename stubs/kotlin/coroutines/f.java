package kotlin.coroutines;

/**
 * Bridge: ContinuationInterceptor as the app's Java code names it; o3 is its context key.
 */
public final class f {
    public static final CoroutineContext.Key<ContinuationInterceptor> o3 = ContinuationInterceptor.Key;

    private f() {
    }
}
