// Stand-in for the OneSignal push SDK (OneSignal); no push service here. It keeps what it is given, for tests to read.
package com.onesignal;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Fields hold the last values given. Handlers (the app passes null) get no result: there is no server. */
public final class OneSignal {
    public static volatile boolean initialized;
    public static volatile String appId;
    public static volatile String externalUserId;
    public static volatile String email;
    public static volatile boolean promptedForPush;
    public static volatile boolean promptFallbackToSettings;
    /** Tags sent, key to value. */
    public static final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        initialized = true;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void promptForPushNotifications(boolean fallbackToSettings, Object handler) {
        // Unlike OneSignal, no permission prompt is shown; the call only records that it was made
        // and the fallback flag.
        promptedForPush = true;
        promptFallbackToSettings = fallbackToSettings;
    }

    public static void setExternalUserId(String id, Object handler) {
        externalUserId = id;
    }

    public static void setEmail(String address, Object handler) {
        email = address;
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }
}
