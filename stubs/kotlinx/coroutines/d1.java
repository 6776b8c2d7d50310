package kotlinx.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Bridge: the lazily started coroutine of launch(start = LAZY), as the app's Java code names it.
 */
public final class d1 extends a {
    public d1(kotlin.coroutines.j context, Function2 block) {
        super(context);
    }
}
