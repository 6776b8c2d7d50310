/*
 * Drives the account screens end to end under Robolectric against a live backend, which is reached
 * through the lbp.backend.url system property. Each test creates a fresh user over HTTP with
 * newUser, builds a screen, types into fields and clicks. It then waits for the background reply
 * and asserts on texts, toasts, dialogs and the session in UserPreferences. The backend's log is
 * shared by all tests: requests() counts calls per path from it and code() reads reset codes out
 * of it, so counts are always taken as differences. ShadowDialog's latest dialog is how each step
 * finds the dialog it just opened.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.LogInActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.MarketPlaceActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.SetupYourProfileActivity;
import valvadex.ai_fadibark1959.lbp_to_USD.activities.SignUp_Activity;
import valvadex.ai_fadibark1959.lbp_to_USD.models.User;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The accounts jobs (A1-A11), each from its screen through the app's own classes to the
 * replacement backend and back to what the screen shows; then the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * The one password every user from newUser gets and that profile() logs in with; at eight
     * characters it clears the six-character minimum checked by the sign-up and reset forms.
     */
    private static final String PASSWORD = "secret12";

    /** A1, A12: without a token the bar's marketplace opens log in; logging in keeps the session and opens the marketplace. */
    @Test
    public void logInFromTheStart() {
        // The account is made on the backend directly, so only the log-in path runs through the
        // screens; "Rami" is checked against the stored user at the end.
        String email = newUser("Rami");
        MainActivity main = TestSupport.startApp().get();
        // No token has been stored yet in this test, so the marketplace icon has to lead to
        // LogInActivity, which openNext checks.
        main.findViewById(IdRes.iconMarketPlaceIV).performClick();
        LogInActivity login = TestSupport.openNext(main, LogInActivity.class);
        submitLogin(login, email, PASSWORD);
        // The log-in reply arrives in the background; peek does not consume the started intent, so
        // the next line can still take it with getNextStartedActivity.
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MarketPlaceActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserPreferences.getToken().isEmpty());
        User user = UserPreferences.instance.getUser();
        assertEquals(email, user.getEmail());
        assertEquals("Rami", user.getName());
    }

    /** A1: a blank email shows the code's own message and sends nothing; a wrong password shows the server's error; an error page that is not JSON clears the message. */
    @Test
    public void logInErrors() {
        String email = newUser("Rami");
        LogInActivity login = screen(LogInActivity.class);
        // The backend log holds every earlier test's requests too, so the count is taken before
        // and compared as a difference.
        int before = requests("/api/auth/login/");
        // A single space, not an empty string: the "Cannot be empty" message below shows that
        // whitespace-only input counts as empty.
        submitLogin(login, " ", PASSWORD);
        assertEquals("Cannot be empty", text(login, R.id.loginError));
        submitLogin(login, email, "wrong123");
        TestSupport.waitUntil(() -> text(login, R.id.loginError).startsWith("Unable to log in"));
        // A difference of exactly 1 proves the blank submit sent nothing and only the wrong
        // password reached the server.
        assertEquals(1, requests("/api/auth/login/") - before);
        assertTrue(UserPreferences.getToken().isEmpty());
        // A new LogInActivity is built inside the block instead of reusing login, so this attempt
        // starts while the property points at the failing proxy.
        behindFailingProxy(() -> {
            LogInActivity proxied = Robolectric.buildActivity(LogInActivity.class).setup().get();
            submitLogin(proxied, email, PASSWORD);
            ((TextView) proxied.findViewById(R.id.loginError)).setText("waiting");
            // The message was overwritten with "waiting" just before, so an empty text can only
            // come from the app clearing it after the 502 page; without that, the wait could pass
            // at once on an already empty field.
            TestSupport.waitUntil(() -> text(proxied, R.id.loginError).isEmpty());
        });
        // A failed log-in, whether refused or unreadable, must leave no token behind.
        assertTrue(UserPreferences.getToken().isEmpty());
    }

    /** A2: the eye at the end of a password field shows the password, then hides it again. */
    @Test
    public void eyeShowsAndHidesThePassword() {
        LogInActivity login = screen(LogInActivity.class);
        EditTextWithClickIcon field = login.findViewById(R.id.passwordET);
        // Index 2 of getCompoundDrawables is the end drawable; it is kept so the second tap can be
        // checked to restore the very same object.
        Object slash = field.getCompoundDrawables()[2];
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        tapIcon(field);
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // While the password is shown, the field's toggleDrawable takes the end slot.
        assertEquals(field.toggleDrawable, field.getCompoundDrawables()[2]);
        tapIcon(field);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(slash, field.getCompoundDrawables()[2]);
    }

    /** A3: live messages while typing; a valid form signs up and opens log in filled in, which then logs in. */
    @Test
    public void signUpThenLogInPrefilled() {
        SignUp_Activity signUp = screen(SignUp_Activity.class);
        // Only setText, no click: the message appears from validation while typing.
        type(signUp, R.id.passwordET, "abc");
        assertEquals("Password must be at least 6 characters long", text(signUp, R.id.passwordErrorTV));
        // A fresh username keeps this sign-up from colliding with users made by other tests
        // against the same backend.
        String user = unique();
        fillSignUp(signUp, "Maya", user, user + "@example.com");
        // fillSignUp typed PASSWORD (eight characters), which clears the message "abc" produced.
        assertEquals("", text(signUp, R.id.passwordErrorTV));
        signUp.findViewById(R.id.buttonSignup).performClick();
        TestSupport.waitUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        LogInActivity login = TestSupport.openNext(signUp, LogInActivity.class);
        assertEquals(user + "@example.com", text(login, R.id.emailET));
        assertEquals(PASSWORD, text(login, R.id.passwordET));
        // The expected toast is read from the app's string resource, so the check follows the
        // resource rather than fixed wording.
        assertEquals(login.getString(R.string.you_can_now_login), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.logInBt).performClick();
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The prefilled fields log in as the user just signed up, whose username is the one typed
        // into sign-up.
        assertEquals(user, UserPreferences.instance.getUser().getUsername());
    }

    /** A3: empty fields each show their message and send nothing; a taken username and email show the server's lists. */
    @Test
    public void signUpErrors() {
        String email = newUser("Rami");
        SignUp_Activity signUp = screen(SignUp_Activity.class);
        int before = requests("/api/auth/signup/");
        signUp.findViewById(R.id.buttonSignup).performClick();
        assertEquals("Cannot be empty", text(signUp, R.id.nameErrorTV));
        assertEquals("Cannot be empty", text(signUp, R.id.usernameErrorTV));
        assertEquals("Email cannot be blank", text(signUp, R.id.emailErrorTV));
        assertEquals("Password cannot be blank", text(signUp, R.id.passwordErrorTV));
        // The username is the email's local part, exactly as newUser made it, so both the username
        // and the email are already taken.
        fillSignUp(signUp, "Rami", email.substring(0, email.indexOf('@')), email);
        signUp.findViewById(R.id.buttonSignup).performClick();
        // Only the email message is awaited; the username assertion after it relies on both lists
        // being shown together.
        TestSupport.waitUntil(() -> !text(signUp, R.id.emailErrorTV).isEmpty());
        assertEquals("A user with that username already exists.", text(signUp, R.id.usernameErrorTV));
        assertEquals("A user with that email already exists.", text(signUp, R.id.emailErrorTV));
        // The password was valid, so the server's reply leaves its message empty.
        assertEquals("", text(signUp, R.id.passwordErrorTV));
        assertEquals(1, requests("/api/auth/signup/") - before);
    }

    /** A4: "join us" on log in opens sign-up, and "log in" there opens log in. */
    @Test
    public void linksBetweenLogInAndSignUp() {
        LogInActivity login = screen(LogInActivity.class);
        login.findViewById(R.id.joinTV).performClick();
        SignUp_Activity signUp = TestSupport.openNext(login, SignUp_Activity.class);
        signUp.findViewById(R.id.loginTV).performClick();
        TestSupport.openNext(signUp, LogInActivity.class);
    }

    /** A5: the email is checked as typed and sent only when valid; the server's refusal shows, and an error page that is not JSON clears it; a known email gets a code. */
    @Test
    public void forgotPasswordRequestsACode() {
        String email = newUser("Rami");
        LogInActivity login = screen(LogInActivity.class);
        login.findViewById(R.id.forgetPasswordTV).performClick();
        // The forgot-password link shows a dialog, and getLatestDialog is the only handle the test
        // has on it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        int before = requests("/api/auth/reset-password/");
        type(dialog, IdRes.emailForgetET, "nobody@");
        assertEquals("Email format is invalid", text(dialog, IdRes.EmailErrorResetTV));
        dialog.findViewById(IdRes.continueBt).performClick();
        type(dialog, IdRes.emailForgetET, "nobody@example.com");
        assertEquals("", text(dialog, IdRes.EmailErrorResetTV));
        dialog.findViewById(IdRes.continueBt).performClick();
        // The server's refusal arrives in the background, so the test waits for the message before
        // reading it.
        TestSupport.waitUntil(() -> !text(dialog, IdRes.EmailErrorResetTV).isEmpty());
        assertEquals("No account uses this email address.", text(dialog, IdRes.EmailErrorResetTV));
        assertEquals(1, requests("/api/auth/reset-password/") - before);
        behindFailingProxy(() -> {
            Robolectric.buildActivity(LogInActivity.class).setup().get().findViewById(R.id.forgetPasswordTV).performClick();
            Dialog proxied = ShadowDialog.getLatestDialog();
            type(proxied, IdRes.emailForgetET, email);
            proxied.findViewById(IdRes.continueBt).performClick();
            ((TextView) proxied.findViewById(IdRes.EmailErrorResetTV)).setText("waiting");
            // "waiting" was written into the message just before, so the wait ends only when the
            // app clears it after the 502 page; the next line checks the dialog stays open after
            // that failure.
            TestSupport.waitUntil(() -> text(proxied, IdRes.EmailErrorResetTV).isEmpty());
            assertTrue(proxied.isShowing());
        });
        // The latest dialog is noted so the wait below can notice when the code dialog replaces
        // it.
        Dialog last = ShadowDialog.getLatestDialog();
        // Back on the first dialog, with the real backend restored by behindFailingProxy, a known
        // email now succeeds.
        type(dialog, IdRes.emailForgetET, email);
        dialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != last);
        assertFalse(dialog.isShowing());
        // The code dialog's error view being shown identifies the dialog that opened.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(IdRes.resetCodeError).isShown());
        // No mail is sent; code() reads the code the backend logged, and it must be six characters
        // to fit the digit fields.
        assertEquals(6, code(email).length());
    }

    /** A6: after a closed code dialog, all digits are required; a wrong code is refused; the pasted code spreads over the fields and opens the new-password dialog. */
    @Test
    public void codeIsPastedAndChecked() {
        String email = newUser("Rami");
        LogInActivity login = screen(LogInActivity.class);
        // A first code dialog is opened and cancelled, so the second request starts after a closed
        // code dialog; the empty-digits check below runs on the new one.
        requestCode(login, email).cancel();
        Dialog codeDialog = requestCode(login, email);
        // Two codes were issued; code() scans the log from the end, so this is the newest one.
        String code = code(email);
        codeDialog.findViewById(IdRes.continueBt).performClick();
        assertEquals("All digits are required", text(codeDialog, IdRes.resetCodeError));
        // A wrong code that keeps six digits: "123456" becomes "123457", and "999999" would
        // overflow to seven digits, so it is replaced by "100000".
        paste(codeDialog, code.equals("999999") ? "100000" : String.valueOf(Integer.parseInt(code) + 1));
        codeDialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !text(codeDialog, IdRes.resetCodeError).isEmpty());
        assertEquals(login.getString(R.string.invalid_code), text(codeDialog, IdRes.resetCodeError));
        // Only the first field receives the paste; the loop below checks that the app spread it
        // over all six.
        paste(codeDialog, code);
        for (int i = 1; i <= 6; i++) {
            // For a code "482913" at i = 3, substring(2, 3) is "9", expected in DigitET3; ids are
            // resolved by name through id().
            assertEquals(code.substring(i - 1, i), text(codeDialog, id(login, "DigitET" + i)));
        }
        Dialog passwordDialog = verifyCode(codeDialog);
        assertFalse(codeDialog.isShowing());
        // The new-password dialog is recognised by its confirmation field being an
        // EditTextWithClickIcon.
        assertTrue(passwordDialog.findViewById(R.id.reEnterPasswordET) instanceof EditTextWithClickIcon);
    }

    /** A7: the two passwords must match, a corrected confirmation goes through; a second reset on the same screen too, and its password logs in. */
    @Test
    public void newPasswordThenLogIn() {
        String email = newUser("Rami");
        LogInActivity login = screen(LogInActivity.class);
        Dialog codeDialog = requestCode(login, email);
        paste(codeDialog, code(email));
        Dialog dialog = verifyCode(codeDialog);
        // "abc" triggers the length message while typing, before any click.
        type(dialog, R.id.newPasswordET, "abc");
        assertEquals("Password must be at least 6 characters long", text(dialog, R.id.resetError));
        type(dialog, R.id.newPasswordET, "fresh777");
        // The two passwords differ only in the last character, which is enough for the mismatch
        // message.
        type(dialog, R.id.reEnterPasswordET, "fresh778");
        dialog.findViewById(IdRes.continueBt).performClick();
        assertEquals("Passwords mismatch", text(dialog, R.id.resetError));
        type(dialog, R.id.reEnterPasswordET, "fresh777");
        dialog.findViewById(IdRes.continueBt).performClick();
        // Success closes the dialog, which is the signal that the reset reply arrived.
        TestSupport.waitUntil(() -> !dialog.isShowing());
        assertEquals(login.getString(R.string.you_can_now_login), ShadowToast.getTextOfLatestToast());
        // A second reset on the same LogInActivity; code() again picks the newest code from the
        // log.
        Dialog secondCodeDialog = requestCode(login, email);
        paste(secondCodeDialog, code(email));
        Dialog second = verifyCode(secondCodeDialog);
        type(second, R.id.newPasswordET, "fresh888");
        type(second, R.id.reEnterPasswordET, "fresh888");
        second.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !second.isShowing());
        // Logging in with "fresh888" proves the second reset took effect, not just the first.
        submitLogin(login, email, "fresh888");
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MarketPlaceActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A8: the profile shows the logged-in user's name, username and email. */
    @Test
    public void profileShowsTheUser() {
        String email = newUser("Maya");
        // profile() logs in through the log-in screen first, so the profile reads a stored user.
        SetupYourProfileActivity profile = profile(email);
        assertEquals("Welcome Maya", text(profile, R.id.welcomeTV));
        // The username is shown with "@" before it and equals the email's local part, as newUser
        // built it.
        assertEquals("@" + email.substring(0, email.indexOf('@')), text(profile, R.id.userNameTV));
        assertEquals(email, text(profile, R.id.emailET));
    }

    /** A9: the email icon opens the dialog; a bad email and a wrong password are refused; then the email changes everywhere, twice on one visit. */
    @Test
    public void changeEmail() {
        String email = newUser("Rami");
        SetupYourProfileActivity profile = profile(email);
        // The email field is an EditTextWithClickIcon; tapping its end icon opens the change-email
        // dialog.
        tapIcon(profile.findViewById(R.id.emailET));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.enterNewEmailET, "new@");
        assertEquals("Email format is invalid", text(dialog, R.id.ResetEmailError));
        // The new address must be unused, so it is made unique like a username.
        String fresh = unique() + "@example.org";
        type(dialog, R.id.enterNewEmailET, fresh);
        type(dialog, R.id.enterPasswordET, "wrong123");
        dialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !text(dialog, R.id.ResetEmailError).isEmpty());
        // The refusal text is the server's, shown in the dialog once the reply arrives.
        assertEquals("Password is incorrect.", text(dialog, R.id.ResetEmailError));
        type(dialog, R.id.enterPasswordET, PASSWORD);
        dialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !dialog.isShowing());
        assertEquals(profile.getString(R.string.email_changed), ShadowToast.getTextOfLatestToast());
        // The profile's email field is updated in place, without rebuilding the screen.
        assertEquals(fresh, text(profile, R.id.emailET));
        // A second change on the same visit starts from the address just set; the password is
        // still PASSWORD.
        tapIcon(profile.findViewById(R.id.emailET));
        Dialog second = ShadowDialog.getLatestDialog();
        String last = unique() + "@example.org";
        type(second, R.id.enterNewEmailET, last);
        type(second, R.id.enterPasswordET, PASSWORD);
        second.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !second.isShowing());
        assertEquals(last, text(profile, R.id.emailET));
        // The stored user follows the change as well, not only the field on screen.
        assertEquals(last, UserPreferences.instance.getUser().getEmail());
    }

    /** A10: a wrong old password shows the server's message in the dialog on screen; the right one changes the password, twice on one visit. */
    @Test
    public void changePassword() {
        String email = newUser("Rami");
        SetupYourProfileActivity profile = profile(email);
        profile.findViewById(R.id.changePasswordBt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The new password is typed once only; this dialog has no confirmation field.
        type(dialog, R.id.oldPasswordET, "wrong123");
        type(dialog, R.id.newPasswordET, "fresh777");
        dialog.findViewById(IdRes.continueBt).performClick();
        // The server's message lands in the view with id changeEmailError inside the
        // change-password dialog.
        TestSupport.waitUntil(() -> !text(dialog, R.id.changeEmailError).isEmpty());
        assertEquals("Old password is incorrect.", text(dialog, R.id.changeEmailError));
        type(dialog, R.id.oldPasswordET, PASSWORD);
        dialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !dialog.isShowing());
        assertEquals(profile.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.changePasswordBt).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // After the first change the password is "fresh777", so PASSWORD is now the wrong old
        // password and must be refused.
        type(second, R.id.oldPasswordET, PASSWORD);
        type(second, R.id.newPasswordET, "fresh888");
        second.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !text(second, R.id.changeEmailError).isEmpty());
        assertEquals("Old password is incorrect.", text(second, R.id.changeEmailError));
        // "fresh777" is the current password, so this second change to "fresh888" goes through.
        type(second, R.id.oldPasswordET, "fresh777");
        second.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> !second.isShowing());
        // The result is checked on the backend directly: a log-in with "fresh888" returns a token
        // only if both changes were applied.
        assertTrue(TestSupport.http("POST", "auth/login/", null, TestSupport.json("username", email, "password", "fresh888"))
                .getAsJsonObject().has("token"));
    }

    /** A11: "no" keeps the session; "yes" logs out on the server, clears the session and opens the main screen. */
    @Test
    public void logOut() {
        String email = newUser("Rami");
        SetupYourProfileActivity profile = profile(email);
        profile.findViewById(R.id.logoutBt).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        // "no" only closes the dialog; the session stays, as the token is checked only later.
        first.findViewById(IdRes.noBT).performClick();
        assertFalse(first.isShowing());
        profile.findViewById(R.id.logoutBt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each logout click builds a new dialog rather than reshowing the dismissed one.
        assertNotSame(first, dialog);
        int before = requests("/api/auth/logout/");
        dialog.findViewById(IdRes.yesBT).performClick();
        TestSupport.waitUntil(() -> !dialog.isShowing());
        assertEquals(profile.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests("/api/auth/logout/") - before);
        // The token is cleared to an empty string, not left from the earlier log-in.
        assertEquals("", UserPreferences.getToken());
        // openNext checks the screen the profile started next is the main screen.
        TestSupport.openNext(profile, MainActivity.class);
    }

    // ------------------------------------------------------------------ steps shared by the tests

    /** A new user signed up on the backend directly, with PASSWORD; its username is the email's local part. */
    private static String newUser(String name) {
        // Called first so the backend is running before lbp.backend.url is read below.
        TestSupport.backend();
        String user = unique();
        String json = "{\"name\":\"" + name + "\",\"username\":\"" + user + "\",\"email\":\"" + user
                + "@example.com\",\"password\":\"" + PASSWORD + "\"}";
        // The property ends with a slash, so the path is appended without one; behindFailingProxy
        // keeps that form.
        Request request = new Request.Builder().url(System.getProperty("lbp.backend.url") + "api/auth/signup/")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails the test here; an IOException is rethrown as an
            // AssertionError so it too reports as a test failure.
            assertEquals(200, response.code());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The username is the part before "@", which signUpErrors and profileShowsTheUser rely on.
        return user + "@example.com";
    }

    private static String unique() {
        // nanoTime in base 36 behind a letter: 1000 gives "rs", so "urs"; two calls differ
        // whenever nanoTime has advanced between them.
        return "u" + Long.toString(System.nanoTime(), 36);
    }

    /** After the app's start, the given screen built as its intent would. */
    private static <T extends Activity> T screen(Class<T> type) {
        TestSupport.startApp();
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The profile of the given user, logged in through the log-in screen. */
    private static SetupYourProfileActivity profile(String email) {
        LogInActivity login = screen(LogInActivity.class);
        submitLogin(login, email, PASSWORD);
        // Waiting for the started activity makes sure the log-in reply has been handled, so the
        // profile built next finds the logged-in user.
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The profile is built directly, not from the intent the log-in started.
        return Robolectric.buildActivity(SetupYourProfileActivity.class).setup().get();
    }

    private static void submitLogin(LogInActivity login, String email, String password) {
        type(login, R.id.emailET, email);
        type(login, R.id.passwordET, password);
        login.findViewById(R.id.logInBt).performClick();
    }

    private static void fillSignUp(SignUp_Activity signUp, String name, String user, String email) {
        type(signUp, R.id.personNameET, name);
        type(signUp, R.id.personUserNameET, user);
        type(signUp, R.id.emailET, email);
        type(signUp, R.id.passwordET, PASSWORD);
    }

    /** Forgot password, step 1 with a known email: returns the code dialog it opens. */
    private static Dialog requestCode(LogInActivity login, String email) {
        // Only works with a known email: the wait below ends when a different dialog becomes the
        // latest, which is the code dialog.
        login.findViewById(R.id.forgetPasswordTV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, IdRes.emailForgetET, email);
        dialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        return ShadowDialog.getLatestDialog();
    }

    /** Forgot password, step 2 with the digits filled in: returns the new-password dialog. */
    private static Dialog verifyCode(Dialog codeDialog) {
        codeDialog.findViewById(IdRes.continueBt).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != codeDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** The last reset code the backend issued for the email (it logs them, as no mail goes out). */
    private static String code(String email) {
        // The prefix carries the email, so codes logged for other tests' users are skipped.
        String prefix = "Password reset code for " + email + ": ";
        List<String> log = TestSupport.backend().log();
        // Scanning from the end returns the newest code when the same email asked more than once.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).contains(prefix)) {
                return log.get(i).substring(log.get(i).indexOf(prefix) + prefix.length()).trim();
            }
        }
        throw new AssertionError("no code for " + email);
    }

    /** Runs the steps with the app's backend behind a proxy that answers every request with a plain-text 502 page. */
    private static void behindFailingProxy(Runnable steps) {
        HttpServer proxy;
        try {
            // Port 0 lets the system pick a free port on the loopback address only; backlog 0
            // leaves the default.
            proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Every path gets a 502 with a plain-text body, which is not JSON, to exercise the app's
        // handling of unreadable error pages.
        proxy.createContext("/", exchange -> {
            byte[] page = "Bad Gateway".getBytes(StandardCharsets.UTF_8);
            // The body length is known beforehand, so it is sent as a fixed Content-Length.
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        // The real URL is kept to be put back afterwards.
        String backend = System.getProperty("lbp.backend.url");
        // The same form as the real URL, host, port and trailing slash, so the app's path
        // concatenation still works.
        System.setProperty("lbp.backend.url", "http://127.0.0.1:" + proxy.getAddress().getPort() + "/");
        // The finally block restores the URL and stops the proxy even when an assertion inside
        // fails, so later tests reach the real backend.
        try {
            steps.run();
        } finally {
            System.setProperty("lbp.backend.url", backend);
            proxy.stop(0);
        }
    }

    /** How many requests the backend has answered on the path. */
    private static int requests(String path) {
        // Matching " path -> " with the spaces and arrow counts only log lines for that exact
        // path.
        return (int) TestSupport.backend().log().stream().filter(l -> l.contains(" " + path + " -> ")).count();
    }

    /** Pastes the text into the first digit field, as the clipboard's paste does. */
    private static void paste(Dialog dialog, String text) {
        // The digit fields are found by resource name, since their ids are resolved at run time.
        EditText first = dialog.findViewById(id(dialog.getContext(), "DigitET1"));
        ClipboardManager clipboard = (ClipboardManager) first.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text));
        // Focus and a cursor at the end, then the text context menu's paste, so the app's own
        // paste handling runs as with a user.
        first.requestFocus();
        first.setSelection(first.length());
        first.onTextContextMenuItem(android.R.id.paste);
    }

    /** A tap on the icon at the end of the field, where EditTextWithClickIcon looks for it. */
    private static void tapIcon(EditTextWithClickIcon field) {
        // Horizontal centre of the end icon: width 400, padding 20 and icon 40 give 400 - 20 - 20
        // = 360; the vertical centre is half the height.
        float x = field.getWidth() - field.getPaddingStart() - field.getCompoundDrawables()[2].getBounds().width() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP goes to onTouchEvent, with equal down and event times;
        // eyeShowsAndHidesThePassword shows that is enough to toggle the field.
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, field.getHeight() / 2f, 0));
    }

    private static int id(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, so a misspelt name leaves findViewById with
        // no view to return.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
