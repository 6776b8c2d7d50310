// Stand-in for the R8 lambda class persistence.e in its Remote Config role (mode 3: fetch if the cache expired); no Firebase here.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c;

/**
 * Fetch step after reading the fetched cache: with no server there is nothing new, so the task gives
 * back the fetched configs held (null when none).
 */
public final class e implements Continuation<c, Task<c>> {
    public final com.google.firebase.remoteconfig.internal.e handler;
    public final long minimumIntervalSeconds;
    public final int mode;

    public e(com.google.firebase.remoteconfig.internal.e handler, long minimumIntervalSeconds, int mode) {
        if (mode != 3) {
            throw new IllegalArgumentException("mode " + mode + " has no stand-in");
        }
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.mode = mode;
    }

    @Override
    public Task<c> then(Task<c> cached) {
        long now = System.currentTimeMillis();
        c held = cached.isSuccessful() ? cached.getResult() : null;
        boolean expired = now - handler.lastFetchMillis >= minimumIntervalSeconds * 1000L;
        if (expired) {
            // A fetch would go to the server here; there is none, so it brings nothing new.
            handler.lastFetchMillis = now;
        }
        return Tasks.forResult(held);
    }
}
