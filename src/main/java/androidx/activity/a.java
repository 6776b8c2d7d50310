/*
 * Wraps android.window.BackEvent behind a single shared object: one method builds a BackEvent from
 * touch position, progress and swipe edge, and four accessors read those values back, each
 * rejecting a null event through Kotlin's parameter check before calling the matching platform
 * getter.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps every direct BackEvent constructor and getter call behind the one shared instance a.INSTANCE; b
 * reads all four values through it.
 */
public final class a {
    public static final a INSTANCE = new a();

    /**
     * Arguments pass straight to the platform constructor in the same order.
     */
    public final BackEvent createOnBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float progress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int swipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float touchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float touchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
