/*
 * Shows an interstitial ad as soon as it loads, choosing the host activity by mode. Mode 0 expects
 * target to be a FuelActivity; any other mode expects an AdLoadRunnable and uses its activity
 * field. Load failures are silent in mode 0 and are logged under the tag AD otherwise.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final Object target;

    public InterstitialLoadCallback(Object callback, int mode) {
        super();
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                return;
            default:
                Log.e("AD", error.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Both branches hand off to showAd, which is where mode decides the activity.
        switch (mode) {
            case 0:
                showAd(ad);
                return;
            default:
                showAd(ad);
                return;
        }
    }

    public final void showAd(InterstitialAd ad) {
        switch (mode) {
            case 0:
                FuelActivity activity = (FuelActivity)target;
                ad.show(activity);
                return;
            default:
                // A non-zero mode paired with a target that is not an AdLoadRunnable fails here
                // with ClassCastException.
                MainActivity mainActivity = ((AdLoadRunnable)target).activity;
                ad.show(mainActivity);
                return;
        }
    }
}
