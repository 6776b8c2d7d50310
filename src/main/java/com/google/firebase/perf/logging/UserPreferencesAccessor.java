/*
 * Returns the value of UserPreferences.lazyAppState, created on the first call and the same object
 * after that; the cast assumes that lazy holds a UserPreferences.
 */
package com.google.firebase.perf.logging;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The app's accessor of its one UserPreferences.
 */
public final class UserPreferencesAccessor {
    private UserPreferencesAccessor() {
    }

    public static UserPreferences get() {
        return (UserPreferences) UserPreferences.lazyAppState.getValue();
    }
}
