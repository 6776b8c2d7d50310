/*
 * Serves as both a success and a completion listener, chosen by mode. onSuccess acts only for mode
 * 1, after a Remote Config fetch. onComplete walks the documents of a successful query and copies
 * each price into the owner. For mode 0 every document rewrites the sayrafa views, so the last one
 * read is what shows. For mode 1 each document's id picks the fuel price it fills, and the
 * converter's fields are only written, not reconverted here.
 */
package androidx.core.view.inputmethod;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.converterActivity;

/**
 * The Firestore and Remote Config listeners of two screens. Mode 0: the "sayrafa" rate on the
 * main screen, shown as the fuel rows are (price, and the decrease icon for state "d", else
 * increase). Mode 1: on the converter, the fetched Remote Config is activated, and the "fuel"
 * documents unl95, unl98 and diesel give the three fuel prices and their date.
 */
public final class FirebaseTaskListener implements OnCompleteListener, OnSuccessListener {
    public final Object owner;
    public final int mode;

    public FirebaseTaskListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        if (mode == 1) {
            ((converterActivity) owner).remoteConfig.activate();
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed query returns before getResult, which would throw for a failed task.
        if (!task.isSuccessful()) {
            return;
        }
        for (Object item : (QuerySnapshot) task.getResult()) {
            QueryDocumentSnapshot document = (QueryDocumentSnapshot) item;
            // price goes through String.valueOf, so both a stored number and a numeric string
            // parse. A missing field gives "null", and parseDouble throws NumberFormatException.
            double price = Double.parseDouble(String.valueOf(document.get("price")));
            if (mode == 0) {
                MainActivity activity = (MainActivity) owner;
                // The price is grouped with no decimals; in an English locale 89500.0 becomes
                // "89,500".
                activity.sayrafaText.setText(String.format("%,.0f", price));
                // Only the exact value "d" picks the decrease icon. Anything else, including a
                // missing field read as "null", shows increase.
                activity.sayrafaStateImage.setImageResource("d".equals(String.valueOf(document.get("state")))
                        ? DrawableRes.decrease : DrawableRes.increase);
                activity.sayrafaStateImage.setVisibility(View.VISIBLE);
            } else {
                converterActivity activity = (converterActivity) owner;
                String id = document.getId();
                if (id.equals("unl95")) {
                    // The cast drops any fraction, so 1250.7 becomes 1250.
                    activity.unl95Price = (int) price;
                } else if (id.equals("unl98")) {
                    activity.unl98Price = (int) price;
                } else if (id.equals("diesel")) {
                    activity.dieselPrice = (int) price;
                }
                Object date = document.get("date");
                // Each document with a date overwrites fuelDate, so the last one read wins, and a
                // document without one keeps the earlier text.
                if (date != null) {
                    activity.fuelDate = " (" + date + ")";
                }
            }
        }
    }
}
