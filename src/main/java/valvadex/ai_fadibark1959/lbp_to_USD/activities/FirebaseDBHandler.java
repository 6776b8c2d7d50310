/*
 * Application subclass that sets up app-wide services once per process: Firebase Realtime Database
 * with disk persistence, the Mobile Ads SDK, and a shared ad request kept in UserPreferences
 * behind a weak reference. It also builds a Play Billing client that reports purchase updates back
 * to this object.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.ref.WeakReference;
import java.util.List;

import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

public class FirebaseDBHandler extends Application implements PurchasesUpdatedListener {
    public BillingClient billingClient;

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Persistence must be set before the instance is first used. assertUnfrozen throws if that
        // use has already happened, and the lock keeps other threads off the instance meanwhile.
        synchronized (database) {
            database.assertUnfrozen("setPersistenceEnabled");
            database.config.setPersistenceEnabled();
        }
        FirebaseDatabase.getInstance().getReference();

        MobileAds.initialize(this, new InitializationListener(0));
        AdRequest adRequest = new AdRequest.Builder().build();
        UserPreferences.adRequestRef = new WeakReference<>(adRequest);
        // setListener(this) routes every purchase update to onPurchasesUpdated below.
        this.billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    }
}
