/*
 * Applies a finished Task to the screen or passes it on, depending on mode. In mode 0, for each
 * document it writes the id and rounded price into the matching TextView, picks a decrease or
 * increase arrow from the state field, and makes that arrow visible. A failed task changes no
 * views and is only logged. Other modes cast their arguments and delegate straight away.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes;

/**
 * Mode 0 fills price rows from a query result; target and extra map the key document.getId() to a
 * TextView and an ImageView. Other modes pass extra as an Intent to target's a().
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int mode;
    public final Object target;
    public final Cloneable extra;

    public TaskCompleteListener(Object target, Cloneable extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0:
                HashMap<String, TextView> textViews = (HashMap<String, TextView>) target;
                HashMap<String, ImageView> icons = (HashMap<String, ImageView>) extra;

                if (task.isSuccessful()) {
                    Iterator iterator = ((QuerySnapshot) task.getResult()).iterator();
                    while (iterator.hasNext()) {
                        QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
                        // Every document id must have an entry in both maps. A missing entry
                        // throws NullPointerException from requireNonNull, and the remaining
                        // documents are left unrendered.
                        TextView textView = textViews.get(document.getId());
                        Objects.requireNonNull(textView);
                        // Retrieve price data from document
                        Object priceObj = document.get("price");
                        // The price is read through String.valueOf, so a stored number and a
                        // numeric string both parse. A missing field becomes "null", and
                        // parseDouble then throws NumberFormatException.
                        double price = Double.parseDouble(String.valueOf(priceObj));
                        // The pattern %,.0f rounds to whole units and groups thousands using the
                        // default locale. For example, id X with price 89500.6 gives "X: 89,501"
                        // in an English locale.
                        textView.setText(new StringBuilder()
                                .append(document.getId())
                                .append(": ")
                                .append(String.format("%,.0f", price))
                                .toString());
                        // Retrieve state info and update icon accordingly
                        Object stateObj = document.get("state");
                        String stateVal = String.valueOf(stateObj);

                        // Only the exact value "d" picks the decrease icon. Any other state,
                        // including a missing field read as "null", shows the increase icon.
                        if (stateVal.equals("d")) {
                            ImageView imageView = icons.get(document.getId());
                            Objects.requireNonNull(imageView);
                            imageView.setImageResource(DrawableRes.decrease);
                        } else {
                            ImageView imageView = icons.get(document.getId());
                            Objects.requireNonNull(imageView);
                            imageView.setImageResource(DrawableRes.increase);
                        }

                        // Visibility is set for every processed document, whichever icon was
                        // chosen.
                        ImageView imageView = icons.get(document.getId());
                        Objects.requireNonNull(imageView);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                }

                Log.w("TAG", "Error getting documents.", task.getException());
                return;
            default:
                // A non-zero mode must come with an Intent as extra and a g as target; any other
                // pairing throws ClassCastException.
                Intent intent = (Intent) extra;
                com.google.firebase.messaging.g firebaseMessagingService = (com.google.firebase.messaging.g) target;
                firebaseMessagingService.a(intent);
                return;
        }
    }
}
