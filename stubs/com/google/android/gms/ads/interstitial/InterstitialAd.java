// Stand-in for Google Mobile Ads' InterstitialAd; no ads SDK here, nothing goes to a network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad for an ad unit; it loads at once (no network). */
public final class InterstitialAd {
    public final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Reports on the main looper a loaded ad, or an error (code 1, invalid request) when the ad unit
     * id is not of the "ca-app-pub-" form.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (context == null || request == null) {
            throw new NullPointerException(context == null ? "context" : "request");
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            main.post(() -> callback.onAdFailedToLoad(new LoadAdError(1, "invalid ad unit id: " + adUnitId)));
        } else {
            // Loads with no network, so no-fill and network errors never occur here.
            main.post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
        }
    }

    /** Shows the ad over the activity: the stand-in has nothing to draw. */
    public void show(Activity activity) {
        // Draws nothing, unlike the SDK, which opens a full-screen ad.
        if (activity == null) {
            throw new NullPointerException("activity");
        }
    }
}
