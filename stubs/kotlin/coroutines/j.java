package kotlin.coroutines;

/**
 * Bridge: CoroutineContext as the app's Java code names it; plus() stays of this type.
 */
public interface j extends CoroutineContext {
    @Override
    j plus(CoroutineContext context);
}
