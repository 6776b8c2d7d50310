package com.squareup.okhttp;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Bridge: Kotlin and kotlinx.coroutines helpers that the app calls under this R8 name; each hands
 * on to the real one.
 */
public final class d {
    private d() {
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope z(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** CoroutineScope.launch(context, block) with Kotlin's default-argument mask: bit 1 = no context */
    public static Job I(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext launchContext = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** throwIndexOverflow */
    public static void e0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(element) */
    public static <T> List<T> J(T element) {
        return CollectionsKt.listOf(element);
    }
}
