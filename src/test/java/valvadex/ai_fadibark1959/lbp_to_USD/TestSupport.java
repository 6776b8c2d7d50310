package valvadex.ai_fadibark1959.lbp_to_USD;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.MainActivity;

/**
 * What the tests share: the replacement backend (started once, the app pointed at it), the app's
 * start through its launcher activity, and waiting on the main looper for replies.
 */
public final class TestSupport {
    private static BackendServer backend;

    private TestSupport() {
    }

    /** The running replacement backend; the app's base URLs point at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            retrofitOnMainThread();
            backend = new BackendServer(Path.of("stubs/backend/seed.json"));
            int port = backend.start(0);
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
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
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
        resetStandIns();
        return launch();
    }

    /** Launches the application's launcher activity, MainActivity, resumed. */
    public static ActivityController<MainActivity> launch() {
        backend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Signs a new user up and logs them in on the backend; returns the token. */
    public static String signUpAndLogIn(String username) {
        String password = "secret123";
        post("auth/signup/", "{\"name\":\"" + username + "\",\"username\":\"" + username + "\",\"email\":\""
                + username + "@mail.example\",\"password\":\"" + password + "\"}");
        String user = post("auth/login/", "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}");
        return com.google.gson.JsonParser.parseString(user).getAsJsonObject().get("token").getAsString();
    }

    private static String post(String path, String json) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                    new java.net.URL(System.getProperty("lbp.backend.url") + "api/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Opens the activity that the given activity started last, resumed. */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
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
                Thread.sleep(10);
            } catch (InterruptedException e) {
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
