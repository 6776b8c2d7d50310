/*
 * Runs one navigation step per click through NavigationHelper. The integer action is fixed at
 * construction and selects the step: open a web page, start a given activity, open the marketplace
 * or go back. Codes 4 and 9 both open MainActivity, 5 and 10 FuelActivity, 6 and 11
 * converterActivity, 7 and 12 the marketplace, and 8 and 13 NewsActivity. Each pair differs only
 * in the parameter name its null check reports. Codes 1 to 3 pass true as the boolean to
 * navigateToWithDefaults, the screen codes from 4 to 13 pass false, and any code outside 0 to 13
 * presses back.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Its activity is the Context used to start activities and the target of back presses.
     */
    public final NavigationHelper router;
    /**
     * Read on every click; no range check is made, and unknown values fall into the back-press
     * branch.
     */
    public final int action;

    public NavigationClickListener(NavigationHelper navigationHelper, int action) {
        this.action = action;
        this.router = navigationHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        NavigationHelper navigationHelper = this.router;
        switch (action) {
            case 0: {
                // getClass() here only forces a NullPointerException when the helper is null.
                navigationHelper.getClass();
                // An ACTION_VIEW intent with a web URI lets the system pick an app that can show
                // the page. If no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://appmaker.example/#contact"));
                androidx.core.content.ContextCompat.startActivity(navigationHelper.activity, intent, null);
                return;
            }
            case 1: {
                navigationHelper.getClass();
                // Same call shape as codes 2 and 3: the activity class changes, while the true
                // flag and the trailing 4 stay the same.
                NavigationHelper.navigateToWithDefaults(navigationHelper, NotificationActivity.class, true, null, 4);
                return;
            }
            case 2: {
                // Fails fast with a NullPointerException that names the captured helper if it is
                // null.
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                NavigationHelper.navigateToWithDefaults(navigationHelper, SetupYourProfileActivity.class, true, null, 4);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                NavigationHelper.navigateToWithDefaults(navigationHelper, NewPostActivity.class, true, null, 4);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                // Codes 4 to 8 and 9 to 13 all pass false with a trailing 6 when they start an
                // activity.
                NavigationHelper.navigateToWithDefaults(navigationHelper, MainActivity.class, false, null, 6);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                NavigationHelper.navigateToWithDefaults(navigationHelper, FuelActivity.class, false, null, 6);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                NavigationHelper.navigateToWithDefaults(navigationHelper, converterActivity.class, false, null, 6);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                // The marketplace is opened through the helper's own method rather than
                // navigateToWithDefaults.
                navigationHelper.openMarketPlace();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(navigationHelper, "$router");
                NavigationHelper.navigateToWithDefaults(navigationHelper, NewsActivity.class, false, null, 6);
                return;
            }
            case 9:
                Intrinsics.checkNotNullParameter(navigationHelper, "this$0");
                NavigationHelper.navigateToWithDefaults(navigationHelper, MainActivity.class, false, null, 6);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(navigationHelper, "this$0");
                NavigationHelper.navigateToWithDefaults(navigationHelper, FuelActivity.class, false, null, 6);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(navigationHelper, "this$0");
                NavigationHelper.navigateToWithDefaults(navigationHelper, converterActivity.class, false, null, 6);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(navigationHelper, "this$0");
                navigationHelper.openMarketPlace();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(navigationHelper, "this$0");
                NavigationHelper.navigateToWithDefaults(navigationHelper, NewsActivity.class, false, null, 6);
                return;
            default:
                Intrinsics.checkNotNullParameter(navigationHelper, "this$0");
                // Delegates to the activity's back handling, so the result depends on its back
                // stack.
                navigationHelper.activity.onBackPressed();
                return;
        }
    }
}
