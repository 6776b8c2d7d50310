/*
 * Fuel price screen. It hides the action bar, sets up navigation and, unless a saved flag says ads
 * were removed, loads an interstitial and a banner ad. It then fetches every document of the
 * Firestore "fuel" collection. Four text views and four state icons go into two maps keyed by the
 * same fuel names, which are handed to TaskCompleteListener to receive the query result.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Objects;

import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

public class FuelActivity extends androidx.appcompat.app.AppCompatActivity {
    // static access to super.onBackPressed()
    public static void goBack(FuelActivity activity) {
        // Goes through the private wrapper, because a static method cannot call
        // super.onBackPressed() on another instance.
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Unlike the other screens, a missing action bar here throws NullPointerException instead
        // of being skipped.
        Objects.requireNonNull(actionBar);
        actionBar.hide();

        NavigationHelper navigationHelper = new NavigationHelper(this);
        navigationHelper.setupNavigationListeners();

        // interstitial and banner ads, unless they were removed
        if (!getSharedPreferences("isAdRemoved", MODE_PRIVATE).getBoolean("adsRemoved", false)) {
            // The flag comes from the "isAdRemoved" preferences file under the key "adsRemoved"
            // and defaults to false, so ads keep showing until it is explicitly saved as true.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 0));

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView fuelBanner = findViewById(R.id.fuelBanner);
            fuelBanner.loadAd(adRequest);
        }

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        HashMap<String, TextView> textViews = new HashMap<>();
        HashMap<String, ImageView> icons = new HashMap<>();

        TextView back = findViewById(R.id.back);
        back.setOnClickListener(new ClickHandler(this, 0));

        TextView unl95TextView = findViewById(R.id.unl95TextView);
        TextView unl98TextView = findViewById(R.id.unl98TextView);
        TextView dieselTextView = findViewById(R.id.dieselTextView);
        TextView gasTextView = findViewById(R.id.gasTextView);

        ImageView unl95State = findViewById(R.id.unl95State);
        ImageView unl98State = findViewById(R.id.unl98State);
        ImageView dieselState = findViewById(R.id.dieselState);
        ImageView gasState = findViewById(R.id.gasState);

        // Both maps use the keys unl95, unl98, diesel and gas, so a single key finds a fuel's text
        // and its state icon together.
        textViews.put("unl95", unl95TextView);
        textViews.put("unl98", unl98TextView);
        textViews.put("diesel", dieselTextView);
        textViews.put("gas", gasTextView);

        icons.put("unl95", unl95State);
        icons.put("unl98", unl98State);
        icons.put("diesel", dieselState);
        icons.put("gas", gasState);

        // The query runs asynchronously, and the listener is called once it completes, for success
        // and failure alike.
        firestore.collection("fuel") // reference to the collection
                .get() // get all documents in the collection
                .addOnCompleteListener(
                        new TaskCompleteListener(textViews, icons, 0)
                );

    }

    /**
     * Private bridge that lets the static goBack reach the superclass behaviour.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
