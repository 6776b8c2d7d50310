// Stand-in for FirebaseRemoteConfig; no Firebase here, so no server to fetch from.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;

/** Defaults, fetched and active configs of one namespace. */
public final class FirebaseRemoteConfig {
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** Fetch handler, with the fetched configs cache. */
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    /** Active configs, set by {@link #activate()}; readable by tests. */
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();

    /**
     * The defaults overlaid with the fetched values become the active configs. The task
     * (on the main looper) gives true when the active configs changed.
     */
    public Task<Boolean> activate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            JSONObject merged = new JSONObject();
            // Defaults are merged into the active set here, and a change is judged by comparing
            // JSON text; the real activate copies only a fetched container newer than the active
            // one and keeps defaults apart.
            copy(defaultConfigsCache.current(), merged);
            copy(fetchHandler.fetchedConfigsCache.current(), merged);
            ConfigContainer before = activatedConfigsCache.current();
            boolean changed = before == null || !before.configs.toString().equals(merged.toString());
            if (changed) {
                activatedConfigsCache.put(new ConfigContainer(merged, new Date(), new JSONArray(), new JSONObject()));
            }
            new Handler(Looper.getMainLooper()).post(() -> source.setResult(changed));
        } catch (JSONException ex) {
            new Handler(Looper.getMainLooper()).post(() -> source.setException(ex));
        }
        return source.getTask();
    }

    private static void copy(ConfigContainer from, JSONObject to) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.configs.get(key));
        }
    }
}
