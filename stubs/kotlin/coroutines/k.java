package kotlin.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Bridge: a coroutine context under the app's R8 names. It wraps a real context and hands every
 * call on to it; k.a is EmptyCoroutineContext.
 */
public class k implements j {
    public static final k a = new k(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext context;

    public k(CoroutineContext context) {
        this.context = context;
    }

    /** the real context behind a bridged one */
    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof k ? ((k) context).context : context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public j plus(CoroutineContext other) {
        return new k(context.plus(unwrap(other)));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
