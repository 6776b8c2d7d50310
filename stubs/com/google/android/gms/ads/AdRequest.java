// Stand-in for Google Mobile Ads' AdRequest; no ads SDK here.
package com.google.android.gms.ads;

/** An ad request; the app sets nothing on it. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
