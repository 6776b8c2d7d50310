/*
 * Starts activities from a given activity and attaches NavigationClickListener to the shared
 * navigation bar buttons and the back button. navigateTo sends the user to LogInActivity when the
 * target needs login and the stored token is empty, and it copies extras into the Intent as
 * strings. navigateToWithDefaults picks default arguments by bitmask, and setupNavigationListeners
 * works with layouts that lack some of the buttons.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.LogInActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MarketPlaceActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class NavigationHelper {
    public final Activity activity;

    public NavigationHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
    }

    // Bits of mask select defaults: 2 for requiresLogin (false), 4 for extras (null)
    public static void navigateToWithDefaults(NavigationHelper helper, Class cls, boolean requiresLogin, HashMap extras, int mask) {
        // Mask 6 ignores both arguments and calls navigateTo(cls, false, null), while mask 0
        // passes both arguments through unchanged.
        helper.navigateTo(cls, (mask & 2) != 0 ? false : requiresLogin, (mask & 4) != 0 ? null : extras);
    }

    public final void navigateTo(Class cls, boolean requiresLogin, HashMap extras) {
        Intent intent = null;
        if (requiresLogin) {
            String token = UserPreferences.getToken();
            // Only a token exactly equal to the empty string triggers the redirect, and the
            // requested class is then dropped, not passed to LogInActivity.
            if (Intrinsics.areEqual(token, "")) {
                intent = new Intent(this.activity, LogInActivity.class);
            }
        }
        if (intent == null) {
            intent = new Intent(this.activity, cls);
        }
        if (extras != null) {
            Iterator it = extras.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Each value is stored as its toString() text, so receivers must read a String
                // extra and parse it, and a null value throws here. Extras are also copied onto
                // the login redirect intent.
                intent.putExtra((String) entry.getKey(), entry.getValue().toString());
            }
        }
        ContextCompat.startActivity(this.activity, intent, null);
    }

    public final void openMarketPlace() {
        // The marketplace requires login, so when no token is stored this opens LogInActivity
        // instead.
        navigateTo(MarketPlaceActivity.class, true, null);
    }

    public final void setupNavigationListeners() {
        TextView homeButton = this.activity.findViewById(IdRes.iconHomeIV);
        TextView fuelButton = this.activity.findViewById(IdRes.iconFuelIV);
        TextView converterButton = this.activity.findViewById(IdRes.iconConverterIV);
        TextView marketPlaceButton = this.activity.findViewById(IdRes.iconMarketPlaceIV);
        TextView newsButton = this.activity.findViewById(IdRes.iconNewsIV);
        ImageButton backButton = this.activity.findViewById(IdRes.backBT);
        // A lookup returns null when the current layout lacks that view, so listeners attach only
        // to buttons that exist, and each button gets its own integer code from 9 to 14.
        if (homeButton != null) {
            homeButton.setOnClickListener(new NavigationClickListener(this, 9));
        }
        if (fuelButton != null) {
            fuelButton.setOnClickListener(new NavigationClickListener(this, 10));
        }
        if (converterButton != null) {
            converterButton.setOnClickListener(new NavigationClickListener(this, 11));
        }
        if (marketPlaceButton != null) {
            marketPlaceButton.setOnClickListener(new NavigationClickListener(this, 12));
        }
        if (newsButton != null) {
            newsButton.setOnClickListener(new NavigationClickListener(this, 13));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new NavigationClickListener(this, 14));
        }
    }
}
