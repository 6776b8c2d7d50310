// Stand-in for Play Billing's BillingClientStateListener; no Play store here.
package com.android.billingclient.api;

/** Hears how a connection went. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
