// Stand-in for the OneSignal push SDK (OneSignal, R8 name v3); no push service here. It keeps what it is given, for tests to read.
package com.onesignal;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Fields hold the last values given. Handlers (the app passes null) get no result: there is no server. */
public final class v3 {
    public static volatile boolean initialized;
    public static volatile String appId;
    public static volatile String externalUserId;
    public static volatile String email;
    public static volatile boolean promptedForPush;
    public static volatile boolean promptFallbackToSettings;
    /** Tags sent, key to value. */
    public static final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

    private v3() {
    }

    /** initWithContext. */
    public static void A(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        initialized = true;
    }

    /** setAppId. */
    public static void T(String id) {
        appId = id;
    }

    /** promptForPushNotifications(fallbackToSettings, handler). */
    public static void I(boolean fallbackToSettings, Object handler) {
        promptedForPush = true;
        promptFallbackToSettings = fallbackToSettings;
    }

    /** setExternalUserId(id, handler). */
    public static void V(String id, Object handler) {
        externalUserId = id;
    }

    /** setEmail(email, handler). */
    public static void U(String address, Object handler) {
        email = address;
    }

    /** sendTag(key, value). */
    public static void R(String key, String value) {
        tags.put(key, value);
    }
}
