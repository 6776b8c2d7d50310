/*
 * Checks the main screen's behaviour and the services the application starts; each test launches
 * the app through TestSupport and reads views, stored preferences or static fields of the
 * libraries the app calls. Database changes are pushed with FirebaseDatabase.set and show only
 * after TestSupport.idle runs the main looper, while network replies are awaited with
 * TestSupport.waitUntil. Preference files are read by name through prefs, so the file names and
 * keys used here must match what the app writes.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.database.FirebaseDatabase;
import com.ogury.cm.OguryChoiceManager;
import com.onesignal.OneSignal;

import io.monedata.Monedata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import valvadex.ai_fadibark1959.lbp_to_USD.DrawableRes;
import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.TestSupport;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * Robolectric gives each test a fresh application, so preference files start empty unless a test
 * writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** M1: the application sets up the database, the cached ad request and billing. */
    @Test
    public void applicationStartsServices() {
        TestSupport.startApp();
        // The application object is a FirebaseDBHandler, which holds the billing client.
        FirebaseDBHandler app = (FirebaseDBHandler) RuntimeEnvironment.getApplication();
        assertNotNull(app.billingClient);
        assertTrue(FirebaseDatabase.getInstance().config.persistenceEnabled);
        assertNotNull(UserPreferences.adRequestRef);
    }

    /** M2: the live buy and sell rates are shown, stored, and follow a change in the database. */
    @Test
    public void ratesShownStoredAndUpdated() {
        MainActivity activity = TestSupport.startApp().get();
        // The rates arrive through a listener, so the test waits for the sell view before reading
        // either rate.
        TestSupport.waitUntil(() -> !text(activity, IdRes.sellTextView).isEmpty());
        // Digits are grouped by thousands inside a label and unit, while the stored value keeps
        // plain digits: 89500 is shown as 89,500 and stored as "89500".
        assertEquals("Buy: 89,500 LBP", text(activity, IdRes.buyTextView));
        assertEquals("Sell: 89,700 LBP", text(activity, IdRes.sellTextView));
        assertEquals("89500", prefs("RatesPrefs").getString("buy", null));
        // The changed value reaches the listener once the looper runs; 90250 shows as 90,250 and
        // replaces the stored sell rate.
        FirebaseDatabase.set("lbp_to_USD/sell", 90250L);
        TestSupport.idle();
        assertEquals("Sell: 90,250 LBP", text(activity, IdRes.sellTextView));
        assertEquals("90250", prefs("RatesPrefs").getString("sell", null));
    }

    /** M3: the arrow shows increase for "u", decrease for "d" and hides for anything else. */
    @Test
    public void trendArrowFollowsState() {
        MainActivity activity = TestSupport.startApp().get();
        ImageView arrow = activity.findViewById(IdRes.arrowImageView);
        // At start the arrow shows increase, the state the seed data gives.
        assertEquals(View.VISIBLE, arrow.getVisibility());
        assertEquals(DrawableRes.increase, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        FirebaseDatabase.set("lbp_to_USD/state", "d");
        TestSupport.idle();
        assertEquals(DrawableRes.decrease, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // Any state other than u or d hides the arrow; INVISIBLE keeps its space in the layout.
        FirebaseDatabase.set("lbp_to_USD/state", "x");
        TestSupport.idle();
        assertEquals(View.INVISIBLE, arrow.getVisibility());
    }

    /** M4 and its rule: the time since the last change, in the app's own words. */
    @Test
    public void updatedAgoLabel() {
        MainActivity activity = TestSupport.startApp().get();
        // Each date is now minus an amount and a spare 5 s, so small delays cannot shift the count
        // shown: 30 s gives just now, 65 s gives 1 minute, 305 s gives 5 minutes and 3 h 5 s gives
        // 3 hours.
        long now = System.currentTimeMillis();
        FirebaseDatabase.set("lbp_to_USD/date", now - 30_000);
        TestSupport.idle();
        assertEquals("Updated just now", text(activity, IdRes.timeSinceChangeView));
        FirebaseDatabase.set("lbp_to_USD/date", now - 60_000 - 5_000);
        TestSupport.idle();
        assertEquals("Updated 1 minute ago", text(activity, IdRes.timeSinceChangeView));
        FirebaseDatabase.set("lbp_to_USD/date", now - 5 * 60_000 - 5_000);
        TestSupport.idle();
        assertEquals("Updated 5 minutes ago", text(activity, IdRes.timeSinceChangeView));
        FirebaseDatabase.set("lbp_to_USD/date", now - 3 * 3_600_000 - 5_000);
        TestSupport.idle();
        assertEquals("Updated 3 hours ago", text(activity, IdRes.timeSinceChangeView));
    }

    /** M5: the Sayrafa rate and its state icon from Firestore. */
    @Test
    public void sayrafaRate() {
        MainActivity activity = TestSupport.startApp().get();
        // The rate loads asynchronously, so its text is awaited; the figure is grouped by
        // thousands but carries no label or unit.
        TestSupport.waitUntil(() -> !text(activity, IdRes.sayrafaTextView).isEmpty());
        assertEquals("89,500", text(activity, IdRes.sayrafaTextView));
        ImageView state = activity.findViewById(IdRes.sayrafaState);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(DrawableRes.decrease, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /** M6: consent is asked at start; where GDPR applies the answer's IAB string goes to Monedata. */
    @Test
    public void consentAskedAtStart() {
        // The reset is done by hand rather than through startApp, because startApp would reset
        // again the GDPR flag and answer set on the next lines.
        TestSupport.resetStandIns();
        OguryChoiceManager.setGdprAppliesForTest(true);
        OguryChoiceManager.setUserAnswerForTest(OguryChoiceManager.Answer.FULL_APPROVAL);
        // launch keeps the prepared consent state, so consent is shown at start.
        MainActivity activity = TestSupport.launch().get();
        assertTrue(activity.consentShown);
        assertFalse(OguryChoiceManager.TcfV2.getIabString().isEmpty());
        // The same IAB string the consent library produced is handed to Monedata.
        assertEquals(OguryChoiceManager.TcfV2.getIabString(), Monedata.Consent.iabString);
    }

    /** M7: without GDPR the consent link opens the local dialog; agree and disagree are recorded. */
    @Test
    public void consentDialogAgreeAndDisagree() {
        MainActivity activity = TestSupport.startApp().get();
        // After startApp's reset no consent is shown at start, so the link is the way in.
        assertFalse(activity.consentShown);
        activity.findViewById(IdRes.consentTextView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(IdRes.agree_text).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs("additional_consent").getBoolean("granted", false));
        assertTrue(prefs("additional_consent").getBoolean("consent_recorded", false));
        assertEquals(Boolean.TRUE, Monedata.Consent.granted);
        // The disagree click below goes to the dialog object found earlier.
        activity.findViewById(IdRes.consentTextView).performClick();
        dialog.findViewById(IdRes.disagree_text).performClick();
        // The default is true here, so only a stored false passes.
        assertFalse(prefs("additional_consent").getBoolean("granted", true));
        assertEquals(Boolean.FALSE, Monedata.Consent.granted);
    }

    /** M8: unpaid, the ads load and nothing is marked removed; a remove_ads purchase marks it; a lost billing connection is started again. */
    @Test
    public void adsAndRemoveAdsPurchase() throws InterruptedException {
        MainActivity activity = TestSupport.startApp().get();
        // adView is assigned asynchronously, so the test waits for it.
        TestSupport.waitUntil(() -> activity.adView != null);
        assertFalse(prefs("isAdRemoved").getBoolean("adsRemoved", false));
        // The purchase is registered before a second launch, whose billing setup finds it and
        // stores adsRemoved.
        BillingClient.addPurchaseForTest("remove_ads", 1);
        TestSupport.launch();
        TestSupport.waitUntil(() -> prefs("isAdRemoved").getBoolean("adsRemoved", false));
        BillingClient client = ((FirebaseDBHandler) activity.getApplication()).billingClient;
        // The disconnect handler runs on its own thread so a retry loop that never ends cannot
        // hang the test; a thread still alive after the 2 s join counts as spinning.
        Thread disconnected = new Thread(new BillingConnectionListener(activity, client)::onBillingServiceDisconnected);
        disconnected.start();
        disconnected.join(2000);
        boolean spinning = disconnected.isAlive();
        activity.currentState = activity.maxRetries + 1;
        assertFalse(spinning);
        TestSupport.waitUntil(() -> activity.ready);
    }

    /** M9: the Remote Config defaults become the active values after the fetch. */
    @Test
    public void remoteConfigDefaultsActivated() throws Exception {
        MainActivity activity = TestSupport.startApp().get();
        // The fetch completes on another thread, so the values are read only once an activated set
        // exists.
        TestSupport.waitUntil(() -> activity.remoteConfig.activatedConfigsCache.current() != null);
        // The values are kept as strings, so "true" and "false" are compared as text.
        assertEquals("true", activity.remoteConfig.activatedConfigsCache.current().configs.getString("remove_ads_allowed_android"));
        assertEquals("false", activity.remoteConfig.activatedConfigsCache.current().configs.getString("show_multiple_ads_per_session"));
    }

    /** M10: push is registered with the app id, the prompt and the user's id and email. */
    @Test
    public void pushRegistration() {
        TestSupport.startApp();
        assertTrue(OneSignal.initialized);
        assertEquals("ONESIGNAL_APP_ID", OneSignal.appId);
        assertTrue(OneSignal.promptedForPush);
        // With no logged-in user the external id is the four-letter text "null", and no email is
        // set.
        assertEquals("null", OneSignal.externalUserId);
        assertNull(OneSignal.email);
    }

    /** M11: the city list is loaded from the backend into the stored preferences. */
    @Test
    public void citiesPreloaded() {
        TestSupport.startApp();
        // The list comes over the network, so the test waits for its stored form before reading
        // it.
        TestSupport.waitUntil(() -> prefs("cities").getString("cities", null) != null);
        // More than one city shows that a real list was loaded.
        assertTrue(UserPreferences.instance.getCities(true).size() > 1);
    }

    /** M12: a logged-in user's changed locale is stored and sent to the profile. */
    @Test
    public void localeSyncedForLoggedInUser() {
        // Started first so the backend URL exists for the direct requests below.
        TestSupport.backend();
        String token = TestSupport.signUpAndLogIn("localeuser");
        // commit writes synchronously, so the token and the outdated locale are stored before the
        // app starts.
        prefs("user").edit().putString("token", token).putString("locale", "fr_FR").commit();
        TestSupport.startApp();
        String current = RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).toString();
        // The stored locale has been replaced by the device's current one.
        assertEquals(current, prefs("user").getString("locale", null));
        // This log line is the backend's record that the change was sent and accepted.
        TestSupport.waitUntil(() -> TestSupport.backend().log().contains("POST /api/users/me/set_locale/ -> 200"));
    }

    /** M13: the contact link, the notifications icon behind the login gate and the bottom bar. */
    @Test
    public void navigation() {
        MainActivity activity = TestSupport.startApp().get();
        activity.findViewById(IdRes.contactUsTV).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so each check sees only
        // the intent from the click just before it.
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals("https://appmaker.example/#contact", contact.getDataString());
        // No token is stored, so the notifications icon leads to the login screen, and so does the
        // marketplace icon further down.
        activity.findViewById(IdRes.notificationIc).performClick();
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(IdRes.iconFuelIV).performClick();
        assertEquals(FuelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(IdRes.iconConverterIV).performClick();
        assertEquals(converterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(IdRes.iconNewsIV).performClick();
        assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(IdRes.iconMarketPlaceIV).performClick();
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** M14: the permission result with request code 1 opens the marketplace. */
    @Test
    public void permissionResultOpensMarketplace() {
        ActivityController<MainActivity> controller = TestSupport.startApp();
        // Request code 1 with empty permission and result arrays is enough to open the
        // marketplace.
        controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(MarketPlaceActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
