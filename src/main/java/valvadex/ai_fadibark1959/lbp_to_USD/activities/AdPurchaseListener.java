/*
 * Reacts to two asynchronous results for MainActivity. A remote-config fetch success activates the
 * fetched values. A Play Billing purchases query syncs the "adsRemoved" flag in the "isAdRemoved"
 * preferences, and posts AdLoadRunnable to the UI thread when ads should show. When a later query
 * fails, the flag written here decides whether ads load.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/**
 * Uses the raw OnSuccessListener type, so the fetch result arrives as an untyped Object that is
 * ignored.
 */
public final class AdPurchaseListener implements OnSuccessListener, PurchasesResponseListener {
    public final MainActivity activity;

    public AdPurchaseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        this.activity.remoteConfig.activate();
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        int mode = MainActivity.defaultMode;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Response code 0 is the billing OK code; only then is the purchase list walked.
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : list) {
                // Only each purchase's first product id is checked. Anything other than
                // "remove_ads" in state 1 (purchased) clears the flag and queues an ad load. With
                // several purchases the flag can flip on each one, and the last one processed
                // wins. An empty list changes nothing and loads no ads.
                if (!purchase.getProducts().get(0).equals("remove_ads") || purchase.getPurchaseState() != 1) {
                    Log.e("TAG", "onBillingSetupFinished: " + purchase.getProducts().get(0) + " " + purchase.getPurchaseState());
                    SharedPreferences.Editor edit = mainActivity.getSharedPreferences("isAdRemoved", 0).edit();
                    edit.putBoolean("adsRemoved", false);
                    edit.apply();
                    mainActivity.runOnUiThread(new AdLoadRunnable(mainActivity));
                } else if (!mainActivity.getSharedPreferences("isAdRemoved", 0).getBoolean("adsRemoved", false)) {
                    SharedPreferences.Editor removedEdit = mainActivity.getSharedPreferences("isAdRemoved", 0).edit();
                    removedEdit.putBoolean("adsRemoved", true);
                    removedEdit.apply();
                }
            }
            return;
        }
        // After a failed query, a removal confirmed earlier keeps ads hidden; otherwise ads load.
        boolean adsRemoved = mainActivity.getSharedPreferences("isAdRemoved", 0).getBoolean("adsRemoved", false);
        if (adsRemoved) {
            return;
        }
        Log.e("TAG", "onBillingSetupFinished: " + billingResult.getResponseCode());
        mainActivity.runOnUiThread(new AdLoadRunnable(mainActivity));
    }
}
