// Stand-in for the Remote Config component (RemoteConfigComponent, R8 name i); no Firebase here.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** One Remote Config instance per namespace. */
public final class i {
    private final Map<String, b> instances = new HashMap<>();

    /** get(namespace). */
    public synchronized b b(String namespace) {
        return instances.computeIfAbsent(namespace, n -> new b());
    }
}
