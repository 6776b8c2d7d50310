package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.widget.CompoundButton;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import com.onesignal.OneSignal;

/**
 * Stores the news preference and sends OneSignal the tag "news" with "true" or "false". Both always
 * follow the new switch state.
 */
public final class NewsToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (!isChecked) {
            UserPreferences.setNewsNotifications(false);
            OneSignal.sendTag("news", "false");
        } else {
            UserPreferences.setNewsNotifications(true);
            OneSignal.sendTag("news", "true");

        }
    }
}
