package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** M1-M2: the launcher starts through the application class and shows the live rates. */
    @Test
    public void startShowsRates() {
        MainActivity activity = TestSupport.startApp().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof FirebaseDBHandler);
        TestSupport.waitUntil(() -> ((TextView) activity.findViewById(IdRes.buyTextView)).length() > 0);
        assertEquals("Buy: 89,500 LBP", ((TextView) activity.findViewById(IdRes.buyTextView)).getText().toString());
    }
}
