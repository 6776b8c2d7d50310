package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads touch position, progress and swipe edge once, into final primitive fields, so no reference
 * to the BackEvent is kept.
 */
public final class b {
    public final float a_3;
    public final float b;
    public final float c;
    public final int d;

    public b(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        a impl = a.a;
        float touchXD = impl.d(backEvent);
        float touchYD = impl.e(backEvent);
        float progressD = impl.b(backEvent);
        int swipeEdgeD = impl.c(backEvent);
        this.a_3 = touchXD;
        this.b = touchYD;
        this.c = progressD;
        this.d = swipeEdgeD;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.a_3 + ", touchY=" + this.b + ", progress=" + this.c + ", swipeEdge=" + this.d + "}";
    }
}
