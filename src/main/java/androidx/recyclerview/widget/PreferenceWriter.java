/*
 * Writes one boolean with apply, which updates memory at once and saves to disk in the background.
 */
package androidx.recyclerview.widget;

import android.content.SharedPreferences;

/**
 * Stores one boolean preference.
 */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
