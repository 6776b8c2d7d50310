// Stand-in for the Realtime Database settings (DatabaseConfig); no Firebase here.
package com.google.firebase.database.core;

/** Database settings: only persistence is set by the app. */
public final class DatabaseConfig {
    public boolean persistenceEnabled;

    /** setPersistenceEnabled(true), the only value the app gives. */
    public void setPersistenceEnabled() {
        persistenceEnabled = true;
    }
}
