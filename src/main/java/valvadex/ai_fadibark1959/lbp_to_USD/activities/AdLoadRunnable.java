/*
 * Starts both ad loads for a MainActivity when run. The interstitial load reuses the request held
 * by UserPreferences.adRequestRef if its referent is still present, and reports to an
 * InterstitialLoadCallback. The banner load looks up the banner view, stores it in the activity's
 * adView field and gives it a fresh request.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

import java.lang.ref.Reference;
import java.util.Objects;

public final class AdLoadRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        Reference adRequestRef = UserPreferences.adRequestRef;
        // Throws NullPointerException if the shared holder itself was never set; an empty referent
        // is handled by the fallback below.
        Objects.requireNonNull(adRequestRef);
        AdRequest cachedRequest = (AdRequest) adRequestRef.get();
        AdRequest adRequest = cachedRequest == null ? new AdRequest.Builder().build() : cachedRequest;

        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, 1);
        InterstitialAd.load(this.activity, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback);

        // Load the ad banner
        this.activity.adView = this.activity.findViewById(R.id.adView);
        // The banner always gets a new request, never the cached one.
        AdRequest bannerRequest = new AdRequest.Builder().build();
        this.activity.adView.loadAd(bannerRequest);
    }

    public AdLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
