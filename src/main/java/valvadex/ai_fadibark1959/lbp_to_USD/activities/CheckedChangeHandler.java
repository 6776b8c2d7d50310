package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 handles the near_me check box of a MarketPlaceActivity target; any other mode would
 * forward the change to a Chip's own listener, which the served Chip keeps private.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0:
                MarketPlaceActivity activity = (MarketPlaceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    // Checking asks for a location and passes NearMeSetter as the callback;
                    // unchecking clears the near_me filter at once.
                    activity.requestLocation(new NearMeSetter(activity, 0));
                } else {
                    activity.setFilter("near_me", null);
                }
                return;
            default:
                // the served Chip keeps this internal listener private, so there is none to call
                CompoundButton.OnCheckedChangeListener listener = null;
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                return;
        }

    }
}
