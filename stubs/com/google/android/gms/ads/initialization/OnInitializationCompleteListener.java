// Stand-in for Google Mobile Ads' OnInitializationCompleteListener; no ads SDK here.
package com.google.android.gms.ads.initialization;

/** Hears that the ads stand-in has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
