// Stand-in for the Remote Config component (RemoteConfigComponent); no Firebase here.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** One Remote Config instance per namespace. */
public final class RemoteConfigComponent {
    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public synchronized FirebaseRemoteConfig get(String namespace) {
        return instances.computeIfAbsent(namespace, n -> new FirebaseRemoteConfig());
    }
}
