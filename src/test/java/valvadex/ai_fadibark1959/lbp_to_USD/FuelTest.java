/*
 * Opens the fuel prices screen from the main screen's bottom bar and checks each fuel's text and
 * trend icon. It then checks that back finishes the screen. assertRow pairs a row's text with its
 * icon and identifies the icon by the drawable resource it was created from.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.FuelActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;

/** The fuel prices screen (C4) from the main screen's bottom bar, with the stand-in's fuel documents. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest {

    /** C4: each price row with its trend ("d" decrease, else increase); back closes the screen. */
    @Test
    public void fuelScreenShowsPricesAndTrendsAndGoesBack() {
        MainActivity main = TestSupport.startApp().get();
        main.findViewById(IdRes.iconFuelIV).performClick();
        FuelActivity fuel = TestSupport.openNext(main, FuelActivity.class);
        // unl95 and unl98 expect the decrease drawable, while diesel and gas expect the increase
        // one, so both trend branches are covered.
        assertRow(fuel, IdRes.unl95TextView, "unl95: 1,520,000", IdRes.unl95State, DrawableRes.decrease);
        assertRow(fuel, IdRes.unl98TextView, "unl98: 1,560,000", IdRes.unl98State, DrawableRes.decrease);
        assertRow(fuel, IdRes.dieselTextView, "diesel: 1,390,000", IdRes.dieselState, DrawableRes.increase);
        assertRow(fuel, IdRes.gasTextView, "gas: 1,010,000", IdRes.gasState, DrawableRes.increase);

        fuel.findViewById(IdRes.back).performClick();
        // Back is checked by the activity finishing, not by any started intent.
        assertTrue(fuel.isFinishing());
    }

    private static void assertRow(FuelActivity fuel, int textId, String text, int iconId, int drawable) {
        assertEquals(text, ((TextView) fuel.findViewById(textId)).getText().toString());
        ImageView icon = fuel.findViewById(iconId);
        // The icon must be visible, not only set.
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The drawable is matched by the resource id it was loaded from, so an icon set in some
        // other way gives no matching id.
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
