/*
 * Keeps MainActivity's billing connection going. On a disconnect it restarts the connection with a
 * new listener of this same class, counting failed starts in activity.currentState against
 * maxRetries. On setup it counts again, and an OK response sets activity.ready and queries in-app
 * purchases through AdPurchaseListener.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

public final class RetryingBillingListener implements BillingClientStateListener {
    public final MainActivity activity;
    public final BillingClient client;

    public RetryingBillingListener(MainActivity activity, BillingClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The loop repeats only when startConnection throws, and it ends once currentState passes
        // maxRetries or ready is true. Example: with maxRetries 2 and currentState 0, three throws
        // raise currentState to 3 and the loop stops.
        do {
            try {
                // Attempt reconnection
                client.startConnection(new RetryingBillingListener(activity, client));
                // started: onBillingSetupFinished tells the result, so the loop ends here
                return;
            } catch (Exception e) {
                // Count the failed attempt
                activity.currentState++;
            }
        } while (activity.currentState <= activity.maxRetries && !activity.ready);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Every setup result counts, OK or not, so failed setups also raise the number the
        // disconnect loop compares with maxRetries.
        activity.currentState++;

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Setting ready stops any further iterations of the disconnect loop.
            activity.ready = true;

            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();

            client.queryPurchasesAsync(params, new AdPurchaseListener((activity)));
        }
    }
}
