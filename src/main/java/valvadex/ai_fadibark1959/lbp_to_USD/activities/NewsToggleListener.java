package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.widget.CompoundButton;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import com.onesignal.v3;

/**
 * Stores the news preference and passes "news" with "true" or "false" to v3.R. Both always follow
 * the new switch state.
 */
public final class NewsToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {

        kotlin.Lazy l2 = UserPreferences.lazyAppState;
        com.google.firebase.perf.logging.UserPreferencesAccessor.get();
        if (!z) {
            UserPreferences.setNewsNotifications(false);
            String flag = "false";
            v3.R("news", flag);
        } else {
            String flag2 = "true";
            UserPreferences.setNewsNotifications(true);
            v3.R("news", flag2);

        }
    }
}
