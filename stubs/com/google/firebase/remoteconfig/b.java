// Stand-in for FirebaseRemoteConfig (R8 name b); no Firebase here, so no server to fetch from.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.c;
import com.google.firebase.remoteconfig.internal.e;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Defaults, fetched and active configs of one namespace. */
public final class b {
    /** Defaults cache. */
    public final ConfigCacheClient e_2 = new ConfigCacheClient();
    /** Fetch handler, with the fetched configs cache. */
    public final e f_2 = new e();
    /** Active configs, set by {@link #a()}; readable by tests. */
    public final ConfigCacheClient activatedConfigs = new ConfigCacheClient();

    /**
     * activate(): the defaults overlaid with the fetched values become the active configs. The task
     * (on the main looper) gives true when the active configs changed.
     */
    public Task<Boolean> a() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            JSONObject merged = new JSONObject();
            copy(e_2.current(), merged);
            copy(f_2.f.current(), merged);
            c before = activatedConfigs.current();
            boolean changed = before == null || !before.configs.toString().equals(merged.toString());
            if (changed) {
                activatedConfigs.d(new c(merged, new java.util.Date(), new org.json.JSONArray(), new JSONObject()));
            }
            new Handler(Looper.getMainLooper()).post(() -> source.setResult(changed));
        } catch (JSONException ex) {
            new Handler(Looper.getMainLooper()).post(() -> source.setException(ex));
        }
        return source.getTask();
    }

    private static void copy(c from, JSONObject to) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.configs.get(key));
        }
    }
}
