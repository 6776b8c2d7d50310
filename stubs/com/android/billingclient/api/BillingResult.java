// Stand-in for Play Billing's BillingResult; no Play store here.
package com.android.billingclient.api;

/** The outcome of a billing call. */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
