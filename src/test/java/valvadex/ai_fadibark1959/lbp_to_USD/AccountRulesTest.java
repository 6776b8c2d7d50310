/*
 * Checks account rules with Robolectric, which supplies a real Context, EditTexts and activity
 * shadows without a device. The validator test compares both parts of each result pair through
 * assertResult. The PIN test wires six fields to one shared filter and edits them directly. The
 * gate and header tests start the app, act once with no token, then store a token in the "user"
 * preferences and act again. The header test sends its requests through OkHttp with a last
 * interceptor that answers them itself, so no network is used.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Pair;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.LogInActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MarketPlaceActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.NavigationClickListener;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.SetupYourProfileActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.AuthInterceptor;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.InputValidator;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.PinCodeInputFilter;

/**
 * The rules the accounts jobs rest on: the input validators and their messages, the 6-digit paste
 * filter, the login gate and the token header.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /** Each validator's verdict and message. */
    @Test
    public void validatorsAndTheirMessages() {
        // Whitespace alone counts as blank, so a single space fails as empty.
        assertResult(false, "Cannot be empty", InputValidator.validateString(" "));
        assertResult(true, "text is not blank", InputValidator.validateString("Rami"));
        assertResult(false, "Email cannot be blank", InputValidator.validateEmail(""));
        // A domain with no dot after the at sign is refused, while the next address, with dots and
        // a plus in its local part, passes.
        assertResult(false, "Email format is invalid", InputValidator.validateEmail("rami@example"));
        assertResult(true, "Email is valid", InputValidator.validateEmail("rami.k+1@example.com"));
        // The blank check comes first: two spaces give the blank message, not the length message.
        assertResult(false, "Password cannot be blank", InputValidator.validatePassword("  "));
        // Five characters fail on length even though letters and digits are both present.
        assertResult(false, "Password must be at least 6 characters long", InputValidator.validatePassword("ab12c"));
        // Six letters pass the length rule but fail the mix rule, and six digits below get the
        // same message.
        assertResult(false, "Password must contain both letters and numbers", InputValidator.validatePassword("abcdef"));
        assertResult(false, "Password must contain both letters and numbers", InputValidator.validatePassword("123456"));
        assertResult(true, "Password is valid", InputValidator.validatePassword("abc123"));
    }

    /** A pasted 6-digit code spreads one digit a field; anything else but one digit into an empty field is refused. */
    @Test
    public void pinFilterSpreadsAPastedCode() {
        // The Robolectric application context is enough to build plain EditTexts.
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<EditText> fields = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            fields.add(new EditText(context));
        }
        // Every filter holds the same list, so a paste into any one field can fill the others.
        for (EditText field : fields) {
            field.setFilters(new InputFilter[] {new PinCodeInputFilter(fields)});
        }
        // Replacing at 0 on the editable runs the filter as a paste would, leaving one digit in
        // each field.
        fields.get(0).getText().replace(0, 0, "402913");
        assertEquals("402913", joined(fields));
        // Field 1 already holds 0, so the extra digit is refused and the field stays 0.
        fields.get(1).getText().append("7");
        assertEquals("0", fields.get(1).getText().toString());
        // Clearing field 2 passes the filter, and the letter appended next is refused, so the
        // field stays empty.
        fields.get(2).setText("");
        fields.get(2).getText().append("x");
        assertEquals("", fields.get(2).getText().toString());
        // Field 0 is not empty and this text holds a letter, so nothing changes. The join is 4, 0,
        // nothing, 9, 1, 3, which gives 40913.
        fields.get(0).getText().append("12a456");
        assertEquals("40913", joined(fields));
    }

    /** A12: notifications, profile, new post and the marketplace open log in while no token is stored, and themselves once one is. */
    @Test
    public void loginGate() {
        // The first checks need no token in the user preferences yet.
        MainActivity main = TestSupport.startApp().get();
        NavigationHelper helper = new NavigationHelper(main);
        // Actions 1 to 3 each lead to log in. nextStarted removes each start it reads, so every
        // assert sees exactly one click.
        for (int action = 1; action <= 3; action++) {
            new NavigationClickListener(helper, action).onClick(null);
            assertEquals(LogInActivity.class.getName(), nextStarted(main));
        }
        // openMarketPlace goes through the same gate as the click actions.
        helper.openMarketPlace();
        assertEquals(LogInActivity.class.getName(), nextStarted(main));
        // commit writes before returning, so the next click finds the token.
        main.getSharedPreferences("user", 0).edit().putString("token", "t0k3n").commit();
        // With a token stored, action 2 opens the profile set-up screen instead of log in.
        new NavigationClickListener(helper, 2).onClick(null);
        assertEquals(SetupYourProfileActivity.class.getName(), nextStarted(main));
        helper.openMarketPlace();
        assertEquals(MarketPlaceActivity.class.getName(), nextStarted(main));
    }

    /** A12: requests carry "Authorization: Token <token>" only while a token is stored. */
    @Test
    public void tokenHeader() throws IOException {
        MainActivity main = TestSupport.startApp().get();
        // A one-element array lets the lambda write back, because Java lambdas capture only
        // effectively final locals.
        String[] header = new String[1];
        // Interceptors run in the order added, so the capturing one sees the request after
        // AuthInterceptor has handled it. It then returns its own 200 reply, which ends the chain
        // with no connection made.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).addInterceptor(chain -> {
            header[0] = chain.request().header("Authorization");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create("{}", null)).build();
        }).build();
        Request request = new Request.Builder().url("http://127.0.0.1/api/users/me/").build();
        // close releases the response body, and with no token stored the header is null.
        client.newCall(request).execute().close();
        assertNull(header[0]);
        // The same AuthInterceptor instance is still in the client, so the header appears without
        // rebuilding it.
        main.getSharedPreferences("user", 0).edit().putString("token", "t0k3n").commit();
        client.newCall(request).execute().close();
        assertEquals("Token t0k3n", header[0]);
    }

    /**
     * Both the verdict and the exact message are compared, so a change of wording fails the test
     * as surely as a wrong verdict.
     */
    private static void assertResult(boolean valid, String message, Pair<Boolean, String> result) {
        assertEquals(valid, result.getFirst());
        assertEquals(message, result.getSecond());
    }

    /**
     * The fields are joined in list order, so an empty field adds nothing and the rest close up,
     * as in 40913.
     */
    private static String joined(ArrayList<EditText> fields) {
        StringBuilder text = new StringBuilder();
        for (EditText field : fields) {
            text.append(field.getText());
        }
        return text.toString();
    }

    /**
     * getNextStartedActivity returns the oldest start not yet read and drops it. With none started
     * it returns null, and getComponent then throws.
     */
    private static String nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
