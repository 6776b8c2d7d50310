// Stand-in for Google Mobile Ads' InitializationStatus; no ads SDK here.
package com.google.android.gms.ads.initialization;

/** The status handed to the initialization listener; the app reads nothing from it. */
public interface InitializationStatus {
}
