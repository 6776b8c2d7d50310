// Stand-in for Remote Config's fetch step (fetch if the cache expired); no Firebase here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Fetch step after reading the fetched cache: with no server there is nothing new, so the task gives
 * back the fetched configs held (null when none).
 */
public final class FetchIfCacheExpiredContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final ConfigFetchHandler handler;
    public final long minimumIntervalSeconds;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler handler, long minimumIntervalSeconds) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        long now = System.currentTimeMillis();
        ConfigContainer held = cached.isSuccessful() ? cached.getResult() : null;
        boolean expired = now - handler.lastFetchMillis >= minimumIntervalSeconds * 1000L;
        if (expired) {
            // A fetch would go to the server here; there is none, so it brings nothing new.
            handler.lastFetchMillis = now;
        }
        // Unlike Firebase Remote Config, which fetches from the server once the interval has
        // passed, this always returns the cached configs, or null when that read failed.
        return Tasks.forResult(held);
    }
}
