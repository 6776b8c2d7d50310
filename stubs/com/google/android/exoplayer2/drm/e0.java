package com.google.android.exoplayer2.drm;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import kotlin.jvm.functions.Function0;

/**
 * Bridge: two helpers the app calls under this R8 name: Kotlin's lazy {} and a colour filter
 * that paints a colour over a drawable.
 */
public final class e0 {
    private e0() {
    }

    /** kotlin.LazyKt.lazy */
    public static kotlin.g N(Function0 initializer) {
        return new kotlin.c(initializer);
    }

    /** the colour drawn over the source pixels (SRC_ATOP) */
    public static ColorFilter y(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
