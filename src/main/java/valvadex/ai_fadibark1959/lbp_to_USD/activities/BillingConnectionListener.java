package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Handles the first billing connection; reconnection after a disconnect is handed to
 * RetryingBillingListener.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final MainActivity activity;
    public final BillingClient client;

    public BillingConnectionListener(MainActivity activity, BillingClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // 0 is the OK response code. Ads are loaded whether or not setup succeeded; only a
        // successful connection also queries in-app purchases.
        if (result.getResponseCode() == 0) {
            activity.runOnUiThread(new AdLoadRunnable(activity));  // Ad load

            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();

            client.queryPurchasesAsync(params, new AdPurchaseListener(activity));
        } else {
            activity.runOnUiThread(new AdLoadRunnable(activity));  // Ad load
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A started connection ends the loop, as its listener reports on this same thread later;
        // only a start that throws is tried again, until currentState exceeds maxRetries.
        do {
            try {
                client.startConnection(new RetryingBillingListener(activity, client)); // Disconnected
                return;
            } catch (Exception e) {
                // Retry
                activity.currentState++;
            }
        } while (activity.currentState <= activity.maxRetries && !activity.ready);
    }
}
