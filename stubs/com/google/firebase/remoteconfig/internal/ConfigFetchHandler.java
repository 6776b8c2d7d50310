// Stand-in for Remote Config's ConfigFetchHandler; no Firebase here, so no server.
package com.google.firebase.remoteconfig.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Holds the fetched configs cache and the executor fetch steps run on (the main looper). */
public final class ConfigFetchHandler {
    /** Executor of the fetch continuation. */
    public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    /** Time of the last fetch attempt in epoch millis, 0 before any. */
    public long lastFetchMillis;
}
