/*
 * Supplies the first value of a lazy property: mode chooses what to build and owner what it is
 * built from. Modes 4 and 6 look a view up once, and every other mode creates a NavigationHelper.
 */
package androidx.lifecycle;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.dialogs.DigitFieldsHolder;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

/**
 * The app's lazy values: 3 and 5 a NavigationHelper of the log-in and sign-up screens, 4 the
 * profile's email field, 6 the error text of the digit-code dialog.
 */
public final class LazyValueInitializer implements Function0<Object> {
    public final Object owner;
    public final int mode;

    public LazyValueInitializer(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 4:
                return ((Activity) owner).findViewById(R.id.emailET);
            case 6:
                // The holder's dialog must already be set when this value is first read.
                return ((DigitFieldsHolder) owner).dialog.findViewById(IdRes.resetCodeError);
            default:
                // Every mode other than 4 and 6 lands here and needs an Activity owner; any other
                // owner throws ClassCastException.
                return new NavigationHelper((Activity) owner);
        }
    }
}
