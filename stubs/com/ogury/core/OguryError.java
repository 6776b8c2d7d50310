// Stand-in for Ogury's OguryError; no Ogury SDK here.
package com.ogury.core;

/** Why a consent request failed. */
public class OguryError extends Exception {
    public final int code;

    public OguryError(int code, String message) {
        super(message);
        this.code = code;
    }
}
