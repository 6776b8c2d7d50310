// Stand-in for the Firebase app (FirebaseApp); no Firebase here.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

/** The default app and its components; the only component is Remote Config. */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** The default app, made on first use as the real start-up provider would. */
    public static synchronized FirebaseApp getInstance() {
        // Never throws, whereas the SDK throws IllegalStateException when no default app was
        // initialized.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The default app; it needs nothing from the context here. */
    public static FirebaseApp initializeApp(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return getInstance();
    }

    /** The app's component of that type, null when there is none. */
    public synchronized <T> T get(Class<T> type) {
        if (type != RemoteConfigComponent.class) {
            return null;
        }
        return type.cast(components.computeIfAbsent(type, t -> new RemoteConfigComponent()));
    }
}
