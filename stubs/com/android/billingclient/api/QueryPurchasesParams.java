// Stand-in for Play Billing's QueryPurchasesParams; no Play store here.
package com.android.billingclient.api;

/** Which purchases to list. */
public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("product type not set");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}
