// Stand-in for the Firebase app (FirebaseApp, R8 name i); no Firebase here.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The default app and its components; the only component is Remote Config. */
public final class i {
    private static i instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** getInstance(): the default app, made on first use as the real start-up provider would. */
    public static synchronized i d() {
        if (instance == null) {
            instance = new i();
        }
        return instance;
    }

    /** initializeApp(context): the default app; it needs nothing from the context here. */
    public static i g(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return d();
    }

    /** get(type): the app's component of that type, null when there is none. */
    public synchronized <T> T c(Class<T> type) {
        if (type != com.google.firebase.remoteconfig.i.class) {
            return null;
        }
        return type.cast(components.computeIfAbsent(type, t -> new com.google.firebase.remoteconfig.i()));
    }
}
