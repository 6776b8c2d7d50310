/*
 * Spinner that draws its background from DrawableRes.bg_spinner and records in pendingClick that a
 * click opened the popup and the window has not yet regained focus. performClick raises the flag
 * and onWindowFocusChanged lowers it.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;

public final class CustomSpinner extends AppCompatSpinner {

    public final void setSpinnerEventsListener(SpinnerEventsListener spinnerEventsListener) {
    }

    // set when a click opens the popup, cleared once the window regains focus
    public boolean pendingClick;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (pendingClick && hasFocus) {
            pendingClick = false;
        }
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs after the super constructor, so it replaces any background the XML attributes set.
        setBackground(AppCompatResources.getDrawable(context, DrawableRes.bg_spinner));
    }

    @Override
    public final boolean performClick() {
        pendingClick = true;
        return super.performClick();
    }
}
