// Stand-in for Play Billing's Purchase; no Play store here.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** An owned product. */
public final class Purchase {
    private final String productId;
    private final int state;
    final String productType;

    Purchase(String productId, int state, String productType) {
        this.productId = productId;
        this.state = state;
        this.productType = productType;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /** 1 purchased, 2 pending, 0 unspecified. */
    public int getPurchaseState() {
        return state;
    }
}
