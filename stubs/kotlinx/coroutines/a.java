package kotlinx.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Bridge: a coroutine as the app's Java code builds it by hand (the inlined GlobalScope.launch).
 * I(start, receiver, block) hands on to the real launch in that context; start 2 is LAZY, any
 * other value DEFAULT.
 */
public abstract class a {
    public final kotlin.coroutines.j context;

    protected a(kotlin.coroutines.j context) {
        this.context = context;
    }

    public final void I(int start, Object receiver, Function2 block) {
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.k.unwrap(context),
                start == 2 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT, block);
    }
}
