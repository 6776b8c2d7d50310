/*
 * Adapts an activity into a no-argument Kotlin function whose invoke reports the activity fully
 * drawn and returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class e implements Function0 {
    public final ComponentActivity activity;

    public e(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
