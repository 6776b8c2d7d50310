// Stand-in for Google Mobile Ads' LoadAdError; no ads SDK here.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
