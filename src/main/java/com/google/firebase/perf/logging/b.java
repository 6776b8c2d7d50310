package com.google.firebase.perf.logging;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The app's accessor of its one UserPreferences, under the R8 name its callers use.
 */
public final class b {
    private b() {
    }

    public static UserPreferences l() {
        return (UserPreferences) UserPreferences.lazyAppState.a();
    }
}
