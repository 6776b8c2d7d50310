/*
 * Snapshots a BackEvent into four final fields, each read once through a.INSTANCE during
 * construction, so later changes to the event do not reach this copy; toString prints all four
 * under the BackEventCompat label.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class b {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public b(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        a impl = a.INSTANCE;
        this.touchX = impl.touchX(backEvent);
        this.touchY = impl.touchY(backEvent);
        this.progress = impl.progress(backEvent);
        this.swipeEdge = impl.swipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
