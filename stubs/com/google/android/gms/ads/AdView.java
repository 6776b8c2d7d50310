// Stand-in for Google Mobile Ads' banner AdView; no ads SDK here, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner view that layouts can hold; it loads nothing and draws nothing. */
public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, unlike the SDK, which fetches a banner.
     */
    public void loadAd(AdRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
    }
}
