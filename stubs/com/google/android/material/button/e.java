// Compile-level stand-in for crashlytics settings JSON parser/cache merged into a material name (R8); reached by no job.
package com.google.android.material.button;

import org.json.JSONObject;

public abstract class e {
    public abstract JSONObject A();

    public abstract com.google.firebase.crashlytics.internal.settings.model.c z(JSONObject json);
}
