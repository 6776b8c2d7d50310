// Compile-level stand-in for crashlytics SettingsJsonTransform, as its use suggests; reached by no job.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.y;
import com.google.firebase.crashlytics.internal.settings.model.c;

import org.json.JSONException;
import org.json.JSONObject;

public interface a {
    c g(y currentTimeProvider, JSONObject json) throws JSONException;
}
