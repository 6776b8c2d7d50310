// Stand-in for Play Billing's BillingClient; no Play store here, so the app is unpaid unless a test adds a purchase.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Connects at once; the purchases it knows are only those a test added with {@link #addPurchaseForTest}. */
public final class BillingClient {
    /**
     * Static, so every client in the process sees the same purchases until clearPurchasesForTest,
     * whereas Play Billing reports those of the signed-in account.
     */
    private static final List<Purchase> PURCHASES = new ArrayList<>();

    private boolean connected;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return new Builder();
    }

    /** Test hook: the account owns a purchase of productId (an in-app product) in the given state (1 purchased, 2 pending). */
    public static void addPurchaseForTest(String productId, int state) {
        synchronized (PURCHASES) {
            PURCHASES.add(new Purchase(productId, state, ProductType.INAPP));
        }
    }

    /** Test hook: forgets every purchase added by {@link #addPurchaseForTest}. */
    public static void clearPurchasesForTest() {
        synchronized (PURCHASES) {
            PURCHASES.clear();
        }
    }

    /** Connects and tells the listener on the main looper: always OK here. */
    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports OK and never calls onBillingServiceDisconnected, whereas the real client
        // can fail to connect or lose the service later.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                connected = true;
            }
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /** Tells the listener on the main looper the owned purchases of the asked type, or SERVICE_DISCONNECTED before connecting. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ready;
            synchronized (this) {
                ready = connected;
            }
            List<Purchase> owned = new ArrayList<>();
            if (ready) {
                synchronized (PURCHASES) {
                    for (Purchase purchase : PURCHASES) {
                        if (purchase.productType.equals(params.productType)) {
                            owned.add(purchase);
                        }
                    }
                }
            }
            responseListener.onQueryPurchasesResponse(
                    new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), owned);
        });
    }

    public static final class Builder {
        private boolean pendingPurchases;
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Needs a purchases listener and pending purchases enabled, as the real builder does. */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("no purchases listener set");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("pending purchases not enabled");
            }
            return new BillingClient();
        }
    }

    /** Response codes. */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
    }

    /** Product types. */
    public @interface ProductType {
        String INAPP = "inapp";
    }
}
