// Stand-in for Google Mobile Ads' MobileAds; no ads SDK here, nothing goes to a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Start-up of the ads stand-in. */
public final class MobileAds {
    private MobileAds() {
    }

    /** Tells the listener on the main looper that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        InitializationStatus status = new InitializationStatus() { };
        // Always completes, with a status that carries nothing, whereas the SDK reports the state
        // of each adapter.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
