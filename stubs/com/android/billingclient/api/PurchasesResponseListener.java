// Stand-in for Play Billing's PurchasesResponseListener; no Play store here.
package com.android.billingclient.api;

import java.util.List;

/** Hears the owned purchases. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
