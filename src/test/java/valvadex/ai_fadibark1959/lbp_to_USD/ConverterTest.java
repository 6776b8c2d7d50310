/*
 * Drives the converter screen through Robolectric after reaching it from the main screen's bottom
 * bar. Each test types amounts and switches spinners, then reads the amount and result text views.
 * Every test opens its own converter through openConverter, so no screen state carries over from
 * one test to the next. The helpers type, choose and assertTexts keep the view lookups in one
 * place.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.converterActivity;

/**
 * The converter jobs C1-C3 from the main screen's bottom bar, with the stand-ins' buy rate 89,500
 * and fuel prices per 20 litres (unl95 1,520,000, diesel 1,390,000, dated 2024-06-10).
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /** C1: dollars and pounds both ways at the buy rate the main screen stored. */
    @Test
    public void convertsDollarsAndPoundsAtTheStoredBuyRate() {
        converterActivity converter = openConverter();
        // At the buy rate, 100 × 89,500 = 8,950,000, and the result is shown with grouping
        // separators.
        type(converter, "100");
        assertTexts(converter, "100 USD is ", "8,950,000 LBP");
        choose(converter, IdRes.spinner, 1);
        // Position 1 reverses the direction, and 1,000,000 / 89,500 ≈ 11.173 is shown to two
        // decimals as 11.17.
        type(converter, "1000000");
        assertTexts(converter, "1,000,000 LBP is ", "11.17 USD");
    }

    /** C2: pounds to litres and back at the chosen fuel's price per 20 litres, with its date. */
    @Test
    public void convertsPoundsAndLitresOfTheChosenFuel() {
        converterActivity converter = openConverter();
        // The fuel conversions need the activated remote config, so checking it here makes a
        // missing config fail at its cause rather than as a wrong text.
        assertNotNull(converter.remoteConfig.activatedConfigsCache.current());
        choose(converter, IdRes.spinner, 2);
        // A fuel conversion reveals the second spinner, which picks the fuel.
        assertEquals(View.VISIBLE, converter.findViewById(IdRes.spinner2).getVisibility());
        // 100,000 / 76,000 ≈ 1.316 litres, shown as 1.32.
        type(converter, "100000");
        // 1,520,000 / 20 = 76,000 a litre
        assertTexts(converter, "100,000 LBP gets ", "1.32 litres (2024-06-10)");
        // Position 3 converts litres to pounds, and the second spinner's position 2 is the fuel
        // priced 1,390,000 per 20 litres.
        choose(converter, IdRes.spinner, 3);
        choose(converter, IdRes.spinner2, 2);
        // Twenty litres is exactly the listed unit, so the result equals the 20-litre price.
        type(converter, "20");
        assertTexts(converter, "20 litres (2024-06-10) is ", "1,390,000 LBP");
    }

    /** C3: copy puts the result without its unit letters on the clipboard and says so. */
    @Test
    public void copyPutsTheResultWithoutItsUnit() {
        converterActivity converter = openConverter();
        type(converter, "100");
        converter.findViewById(IdRes.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) converter.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected text keeps the trailing space that is left once the unit letters are
        // stripped.
        assertEquals("8,950,000 ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    /** Fractions keep two decimals; an empty field resets, and so does what does not parse. */
    @Test
    public void amountFormattingEmptyAndUnparsableInput() {
        converterActivity converter = openConverter();
        type(converter, "2.5");
        // 2.5 is echoed as 2.50, and 2.5 × 89,500 = 223,750.
        assertTexts(converter, "2.50 USD is ", "223,750 LBP");
        type(converter, "");
        assertTexts(converter, "-", "");
        // The copy button hides along with the reset, so there is nothing to copy.
        assertEquals(View.INVISIBLE, converter.findViewById(IdRes.copyBtn).getVisibility());
        // A valid amount comes first, so the next check shows that an unparsable value clears a
        // shown result.
        type(converter, "12");
        // setText replaces the field, so the amount is "." alone, which does not parse.
        type(converter, ".");
        assertTexts(converter, "-", "");
        assertEquals(View.INVISIBLE, converter.findViewById(IdRes.copyBtn).getVisibility());
    }

    /**
     * Each call starts the app afresh, taps the converter icon and returns the activity that the
     * tap started.
     */
    private static converterActivity openConverter() {
        MainActivity main = TestSupport.startApp().get();
        main.findViewById(IdRes.iconConverterIV).performClick();
        return TestSupport.openNext(main, converterActivity.class);
    }

    private static void type(converterActivity converter, String amount) {
        ((EditText) converter.findViewById(IdRes.amountField)).setText(amount);
    }

    private static void choose(converterActivity converter, int spinnerId, int position) {
        ((Spinner) converter.findViewById(spinnerId)).setSelection(position);
        // The selection reaches the listener through the main looper, so idle runs it before the
        // texts are read.
        TestSupport.idle();
    }

    private static void assertTexts(converterActivity converter, String amount, String result) {
        assertEquals(amount, ((TextView) converter.findViewById(IdRes.amountView)).getText().toString());
        assertEquals(result, ((TextView) converter.findViewById(IdRes.convertedAmountTextView)).getText().toString());
    }
}
