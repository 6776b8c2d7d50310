package androidx.recyclerview.widget;

import android.content.SharedPreferences;

/**
 * Stores one boolean preference.
 */
public final class u {
    private u() {
    }

    public static void p(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
