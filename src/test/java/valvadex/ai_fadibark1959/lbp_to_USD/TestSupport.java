/*
 * Shared helpers every test builds on. backend lazily starts one BackendServer from the seed file
 * for the whole run and publishes its address in the lbp.backend.url system property, which http
 * reads, so backend must run before any call to http. startApp resets the library state the tests
 * control and then launches MainActivity, while launch on its own keeps whatever state a test set
 * up beforehand. openNext, idle and waitUntil move the app forward on Robolectric's main looper:
 * openNext builds the activity another one started, and waitUntil polls a condition between looper
 * runs for replies handled on other threads.
 */
package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;

/**
 * What the tests share: the replacement backend (started once, the app pointed at it), the app's
 * start through its launcher activity, and waiting on the main looper for replies.
 */
public final class TestSupport {
    /**
     * One client serves every request; execute blocks, so calls run on the test thread.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    /**
     * Set once by backend() and kept for the rest of the run; nothing here stops it, so users and
     * log lines from one test stay visible to later ones.
     */
    private static BackendServer backend;

    private TestSupport() {
    }

    /** The running replacement backend; the app's base URLs point at it. */
    public static synchronized BackendServer backend() {
        // The method is synchronized, so concurrent first calls still start only one server.
        if (backend == null) {
            // This has to run before anything loads the Retrofit classes, because a class's static
            // setup runs only once.
            retrofitOnMainThread();
            backend = new BackendServer(Path.of("stubs/backend/seed.json"));
            // The port that start reports, not the 0 passed in, goes into the URL.
            int port = backend.start(0);
            // The trailing slash is needed because http appends "api/" plus the path directly.
            System.setProperty("lbp.backend.url", "http://127.0.0.1:" + port + "/");
        }
        return backend;
    }

    /**
     * Retrofit hands its replies to the main thread only on Android, which it tells by the VM name
     * "Dalvik"; Robolectric's JVM has another, so the name is lent while Retrofit picks its platform.
     */
    private static void retrofitOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initializes the class, so its static setup runs now while the property
            // reads Dalvik; if the class is already initialized, the call has no effect.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored in finally so the JVM name is lent only for this load, even if the load
            // throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Puts the stand-ins back to their data file, unpaid, with no consent given. */
    public static void resetStandIns() {
        com.google.firebase.StandInData.reset();
        com.android.billingclient.api.BillingClient.clearPurchasesForTest();
        com.ogury.cm.OguryChoiceManager.resetForTest();
    }

    /** Starts the app afresh, as the launcher does: the stand-ins reset, then {@link #launch()}. */
    public static ActivityController<MainActivity> startApp() {
        // Resetting first means a test starts unpaid and without consent whatever the previous
        // test did; use launch instead to keep state prepared in advance.
        resetStandIns();
        return launch();
    }

    /** Launches the application's launcher activity, MainActivity, resumed. */
    public static ActivityController<MainActivity> launch() {
        // Makes sure the backend is running and the URL property is set before the app first reads
        // it.
        backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work the start queued on the main looper before the test looks at the screen.
        idle();
        return controller;
    }

    /** Signs a new user up and logs them in on the backend; returns the token. */
    public static String signUpAndLogIn(String username) {
        // Every user gets the same password, so the login right after the sign-up can reuse it.
        String password = "secret123";
        // The sign-up reply is not checked; only the login reply's token field is read, and a
        // reply without one ends in a NullPointerException.
        http("POST", "auth/signup/", null, json("name", username, "username", username,
                "email", username + "@mail.example", "password", password));
        return http("POST", "auth/login/", null, json("username", username, "password", password))
                .getAsJsonObject().get("token").getAsString();
    }

    /** A JSON object of the given keys and values. */
    public static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        // Steps by two through key and value pairs, so json("username", "a", "password", "p")
        // gives {"username":"a","password":"p"}; an odd count throws
        // ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** A request to the backend, as a user with the token or none; the reply's JSON. */
    public static JsonElement http(String method, String path, String token, JsonObject body) {
        // The URL is the backend's base plus "api/" plus the path, so the path takes no leading
        // slash; a null body sends no body, which OkHttp refuses for POST.
        Request.Builder b = new Request.Builder().url(System.getProperty("lbp.backend.url") + "api/" + path)
                .method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            // The header is the word Token, a space, then the token.
            b.header("Authorization", "Token " + token);
        }
        // The status code is not checked, so an error reply's body is parsed and returned like any
        // other.
        try (Response r = CLIENT.newCall(b.build()).execute()) {
            String text = r.body().string();
            // An empty body becomes JsonNull; a body that is not JSON makes the parser throw.
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the activity that the given activity started last, resumed. */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls never see the
        // same intent twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(type.getName())) {
            // fail throws, so the activity is built only from a matching intent.
            fail("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        // Built from the started intent, so its extras, such as the article id, reach the new
        // activity.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for replies coming from other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10 s; each round runs the looper first, so a condition already met after
        // the queued work returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                // A short sleep between rounds lets the network threads hand their replies to the
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interrupt the flag is set again and the wait ends without failing, whether or
                // not the condition holds.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The application as Robolectric runs it. */
    public static ShadowApplication application() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
