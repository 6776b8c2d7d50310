// Stand-in for Play Billing's PurchasesUpdatedListener; no Play store here.
package com.android.billingclient.api;

import java.util.List;

/** Hears new purchases; the stand-in makes none. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
