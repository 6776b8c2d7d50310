// Stand-in for Ogury's OguryConfiguration; no Ogury SDK here.
package com.ogury.sdk;

import android.content.Context;

/** The asset key the SDK is started with. */
public final class OguryConfiguration {
    public final String assetKey;

    private OguryConfiguration(String assetKey) {
        this.assetKey = assetKey;
    }

    public static final class Builder {
        private final String assetKey;

        /** Needs a context and a non-empty asset key. */
        public Builder(Context context, String assetKey) {
            if (context == null || assetKey == null || assetKey.isEmpty()) {
                throw new IllegalArgumentException("context and asset key are needed");
            }
            this.assetKey = assetKey;
        }

        public OguryConfiguration build() {
            return new OguryConfiguration(assetKey);
        }
    }
}
