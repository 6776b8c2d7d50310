// Stand-in for Remote Config's ConfigCacheClient (in-memory only); no Firebase here.
package com.google.firebase.remoteconfig.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds one config container; its tasks complete on the main looper. */
public final class ConfigCacheClient {
    private c container;

    /** put(container). */
    public Task<c> d(c container) {
        synchronized (this) {
            this.container = container;
        }
        return onMain(container);
    }

    /** get(): the container held, null when none was put. */
    public Task<c> b() {
        return onMain(current());
    }

    /** The container held now, null when none was put. */
    public synchronized c current() {
        return container;
    }

    private static Task<c> onMain(c value) {
        TaskCompletionSource<c> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(value));
        return source.getTask();
    }
}
