// Stand-in for the Realtime Database entry point (FirebaseDatabase, R8 name d); no Firebase here.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.StandInData;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the "database" tree of {@link StandInData}. Value listeners hear the current value on
 * the main looper when added, and again after every {@link #set}; removed listeners hear nothing more.
 */
public final class d {
    private static d instance;

    /** Settings (DatabaseConfig): only persistence is set by the app. */
    public final Config b_3 = new Config();

    private final List<Registration> registrations = new ArrayList<>();

    /** getInstance(). */
    public static synchronized d b() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    /**
     * Test/start hook: writes value (Long, Double, String, Boolean, Map, List; null removes) at the
     * database path and tells every listener at, above or below that path.
     */
    public static void set(String path, Object value) {
        StandInData.put("database/" + path, value);
        b().changed(path);
    }

    /**
     * The real one refuses settings after first use; this stand-in keeps one tree for the whole JVM,
     * reused by every Application a test makes, so settings are always accepted.
     */
    public void a(String method) {
        if (method == null) {
            throw new NullPointerException("method");
        }
    }

    /** getReference(path). */
    public c c(String path) {
        return new c(this, String.join("/", StandInData.keys(path)));
    }

    /** The root reference. */
    public c d() {
        return c("");
    }

    synchronized void add(String path, g listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        post(registration);
    }

    synchronized void remove(String path, g listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    private synchronized void changed(String path) {
        String changed = String.join("/", StandInData.keys(path));
        for (Registration r : registrations) {
            if (related(r.path, changed)) {
                post(r);
            }
        }
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    /** Reads the value now and hands it over on the main looper, unless the listener is removed by then. */
    private void post(Registration registration) {
        Object value;
        boolean readable = true;
        try {
            value = StandInData.get("database/" + registration.path);
        } catch (RuntimeException e) {
            value = null;
            readable = false;
        }
        Object snapshotValue = value;
        boolean ok = readable;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
            }
            if (ok) {
                registration.listener.a(new androidx.work.impl.model.e(
                        new com.google.firebase.database.snapshot.l(snapshotValue)));
            } else {
                registration.listener.b();
            }
        });
    }

    /** Database settings. */
    public static final class Config {
        public boolean persistenceEnabled;

        /** setPersistenceEnabled(true). */
        public void j() {
            persistenceEnabled = true;
        }
    }

    private static final class Registration {
        final String path;
        final g listener;

        Registration(String path, g listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
