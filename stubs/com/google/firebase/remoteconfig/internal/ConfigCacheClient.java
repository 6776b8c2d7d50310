// Stand-in for Remote Config's ConfigCacheClient (in-memory only); no Firebase here.
package com.google.firebase.remoteconfig.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds one config container; its tasks complete on the main looper. */
public final class ConfigCacheClient {
    private ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer container) {
        synchronized (this) {
            this.container = container;
        }
        return onMain(container);
    }

    /** The container held, null when none was put. */
    public Task<ConfigContainer> get() {
        return onMain(current());
    }

    /** The container held now, null when none was put. */
    public synchronized ConfigContainer current() {
        return container;
    }

    private static Task<ConfigContainer> onMain(ConfigContainer value) {
        TaskCompletionSource<ConfigContainer> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(value));
        return source.getTask();
    }
}
