// Stand-in for the Realtime Database entry point (FirebaseDatabase); no Firebase here.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.StandInData;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.snapshot.IndexedNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the "database" tree of {@link StandInData}. Value listeners hear the current value on
 * the main looper when added, and again after every {@link #set}; removed listeners hear nothing more.
 */
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final DatabaseConfig config = new DatabaseConfig();

    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Test/start hook: writes value (Long, Double, String, Boolean, Map, List; null removes) at the
     * database path and tells every listener at, above or below that path.
     */
    public static void set(String path, Object value) {
        StandInData.put("database/" + path, value);
        getInstance().changed(path);
    }

    /**
     * The real one refuses settings after first use; this stand-in keeps one tree for the whole JVM,
     * reused by every Application a test makes, so settings are always accepted.
     */
    public void assertUnfrozen(String method) {
        if (method == null) {
            throw new NullPointerException("method");
        }
    }

    public DatabaseReference getReference(String path) {
        // Paths go unvalidated here; the real getReference throws DatabaseException for characters
        // such as . # $ [ ].
        return new DatabaseReference(this, String.join("/", StandInData.keys(path)));
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return getReference("");
    }

    synchronized void add(String path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        post(registration);
    }

    synchronized void remove(String path, ValueEventListener listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    private synchronized void changed(String path) {
        String changed = String.join("/", StandInData.keys(path));
        for (Registration r : registrations) {
            if (related(r.path, changed)) {
                // Posts to every related listener even when its own value is unchanged; the real
                // database fires only on a change at the listener's path.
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
                registration.listener.onDataChange(new DataSnapshot(new IndexedNode(snapshotValue)));
            } else {
                // The registration stays, so later sets call it again; in the real database a
                // cancelled listener hears nothing more.
                registration.listener.onCancelled();
            }
        });
    }

    private static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
