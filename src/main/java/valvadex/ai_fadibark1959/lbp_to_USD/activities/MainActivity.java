/*
 * Sets up the main exchange-rate screen and keeps its rate listeners attached only while it is in
 * the foreground. onCreate connects billing, starts the ad, analytics, consent and push libraries,
 * launches a background job that fetches cities, and on API 24+ sends the device locale to the
 * profile API when it differs from the saved one. It then builds a consent dialog, applies Remote
 * Config defaults and requests a fetch, queries the Firestore "sayrafa" collection, and creates
 * four Realtime Database references under "lbp_to_USD". The references and views are assigned in
 * onCreate and used without null checks by onResume and the teardown callbacks, so onCreate must
 * finish first.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;
import valvadex.ai_fadibark1959.lbp_to_USD.models.User;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.UserLocale;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.ConsentClickListener;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.EnqueueCallCoroutine;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.FetchCitiesCoroutine;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.UserSettingsService;

import com.android.billingclient.api.BillingClient;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.VoidResultContinuation;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;
import com.ogury.cm.OguryChoiceManager;
import com.ogury.sdk.Ogury;
import com.ogury.sdk.OguryConfiguration;
import com.onesignal.OneSignal;

import io.monedata.Monedata;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.LaunchedCoroutine;
import kotlinx.coroutines.LazyLaunchedCoroutine;
import kotlinx.coroutines.StandaloneLaunchedCoroutine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main rate screen. The four database refs get their listeners in onResume, and the same listener
 * instances are passed to removeEventListener in onPause, onBackPressed and onDestroy.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int defaultMode = 0;
    /**
     * Remote Config instance for the "firebase" namespace, taken from the default FirebaseApp when
     * the activity is constructed; onCreate writes defaults into its defaultConfigsCache and
     * starts a fetch through its fetchHandler.
     */
    public final FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance()
            .get(RemoteConfigComponent.class).get("firebase");
    /**
     * onCreate fills in its dialog and sharedPreferences fields and passes this one object to both
     * consent click listeners, so both buttons act on the same dialog and preferences.
     */
    public final androidx.work.impl.model.ConsentDialogState consentState = new androidx.work.impl.model.ConsentDialogState(5, 0);
    public boolean consentShown = false;
    /**
     * buyListener and stateListener are built from one class, and sellListener and dateListener
     * from another; within each pair only the second constructor argument differs.
     */
    public final TrendIndicatorListener buyListener = new TrendIndicatorListener(this, 0);
    public final SellRateListener sellListener = new SellRateListener(this, 0);
    public final TrendIndicatorListener stateListener = new TrendIndicatorListener(this, 1);
    public final SellRateListener dateListener = new SellRateListener(this, 1);
    /**
     * Handed to OguryChoiceManager.ask in onCreate to receive the result of the consent prompt.
     */
    public final ConsentListener consentCallback = new ConsentListener(this);
    public int currentState = 1;
    public final int maxRetries = 3;
    public boolean ready = false;
    /**
     * Looked up from activity_main in onCreate; these stay null until that point.
     */
    public ImageView trendIndicator;
    public ImageView sayrafaStateImage;
    public RelativeTimeTextView timeSinceChange;

    /**
     * The four references are created in onCreate and dereferenced with no null check in onResume,
     * onPause, onBackPressed and onDestroy.
     */
    public DatabaseReference buyRef;
    public DatabaseReference dateRef;

    public DatabaseReference sellRef;

    public DatabaseReference stateRef;
    public TextView buyText, sellText, sayrafaText;
    /**
     * Editor on the private "RatesPrefs" file, created at the end of onCreate; nothing in this
     * file commits it.
     */
    public SharedPreferences.Editor ratesEditor;
    public AdView adView;


    /**
     * The order of steps matters: setContentView runs before any findViewById, and
     * UserPreferences.contextRef is set before the locale block reads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_main);

        // The application object must be a FirebaseDBHandler, or this cast throws
        // ClassCastException; its shared billing client is connected with a listener that also
        // gets this activity.
        BillingClient billingClient = ((FirebaseDBHandler) getApplication()).billingClient;

        billingClient.startConnection(new BillingConnectionListener(this, billingClient));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException if the theme provides no action bar, whereas
        // NotificationActivity checks for null instead.
        Objects.requireNonNull(actionBar).hide();

        // Only a weak reference to the application context is stored, so readers of contextRef,
        // here and in NewsActivity, must handle it being null or cleared.
        UserPreferences.contextRef = new WeakReference<>(getApplicationContext());
        MobileAds.initialize(this, new InitializationListener(1));
        Monedata.initialize(this, "MONEDATA_APP_KEY", true);
        FirebaseAnalytics.getInstance(this);
        Ogury.start(new OguryConfiguration.Builder(this, "OGURY_ASSET_KEY").build());
        // Shows the consent prompt; consentCallback receives the answer.
        OguryChoiceManager.ask(this, consentCallback);
        NavigationHelper navigator = new NavigationHelper(this);
        // The same startupRepository serves both the cities fetch below and the users API used for
        // the locale update.
        androidx.work.impl.model.StartupRepository startupRepository = new androidx.work.impl.model.StartupRepository(11);
        FetchCitiesCoroutine fetchTask = new FetchCitiesCoroutine(startupRepository, null);

        // Launch the fetch coroutine on the default dispatcher
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Folding two empty contexts gives the base context that the dispatcher check below starts
        // from.
        CoroutineContext newContext = LaunchedCoroutine.foldCopies(emptyContext, emptyContext, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when the context is not already it and holds no
        // ContinuationInterceptor. An existing interceptor is kept.
        CoroutineContext launchContext = newContext != defaultDispatcher
                && newContext.get(ContinuationInterceptor.Key) == null ? newContext.plus(defaultDispatcher) : newContext;
        LaunchedCoroutine fetchJob = new StandaloneLaunchedCoroutine(launchContext, true);
        // DEFAULT start schedules fetchTask right away on the chosen dispatcher; onCreate does not
        // wait for it to finish.
        fetchJob.start(CoroutineStart.DEFAULT, fetchJob, fetchTask);

        // Configuration.getLocales and LocaleList need API 24, so on older devices the whole
        // locale sync is skipped.
        if (Build.VERSION.SDK_INT >= 24) {
            Reference contextRef = UserPreferences.contextRef;
            Context context;
            Resources resources;
            Configuration configuration;
            LocaleList locales;
            Locale locale;
            // Each link in the chain is checked, so locale ends up null if the weak reference was
            // cleared or any step returns null; index 0 is the first locale in the user's
            // preference list.
            if (contextRef != null && (context = (Context) contextRef.get()) != null
                    && (resources = context.getResources()) != null
                    && (configuration = resources.getConfiguration()) != null
                    && (locales = configuration.getLocales()) != null) {
                locale = locales.get(0);
            } else {
                locale = null;
            }
            // The sync runs only when the stored token is not the empty string and a device locale
            // was found.
            if (!Intrinsics.areEqual(UserPreferences.getToken(), "") && locale != null) {
                Reference userContextRef = UserPreferences.contextRef;
                Context userContext;
                SharedPreferences userPrefs;
                if (userContextRef != null && (userContext = (Context) userContextRef.get()) != null) {
                    // Mode 0 is Context.MODE_PRIVATE; the "locale" key lives in the "user"
                    // preferences file.
                    userPrefs = userContext.getSharedPreferences("user", 0);
                } else {
                    userPrefs = null;
                }
                String savedLocale;
                if (userPrefs != null) {
                    savedLocale = userPrefs.getString("locale", null);
                } else {
                    savedLocale = null;
                }
                // On the first run nothing is saved yet, so the current system locale is stored;
                // it comes from the same lookup as locale, so for example "en_US" is saved, it
                // equals locale.toString(), and no API call is made.
                if (savedLocale == null) {
                    Reference systemContextRef = UserPreferences.contextRef;
                    Context systemContext;
                    Resources systemResources;
                    Configuration systemConfiguration;
                    LocaleList systemLocales;
                    Locale systemLocale;
                    if (systemContextRef != null && (systemContext = (Context) systemContextRef.get()) != null
                            && (systemResources = systemContext.getResources()) != null
                            && (systemConfiguration = systemResources.getConfiguration()) != null
                            && (systemLocales = systemConfiguration.getLocales()) != null) {
                        systemLocale = systemLocales.get(0);
                    } else {
                        systemLocale = null;
                    }
                    // String.valueOf turns a null locale into the four-letter string "null", which
                    // is what would be saved in that case.
                    savedLocale = String.valueOf(systemLocale);
                    UserPreferences.instance.setLocale(savedLocale);
                }
                // Send the new locale to the profile API when it changed
                if (!Intrinsics.areEqual(savedLocale, locale.toString())) {
                    String localeString = locale.toString();
                    UserPreferences.instance.setLocale(localeString);
                    // usersApi is a lazy value, so the service is built on first access here and
                    // reused after that.
                    UserSettingsService settingsService = (UserSettingsService) startupRepository.usersApi.getValue();
                    String requestLocale = locale.toString();
                    Call<Void> call = settingsService.setLocale(new UserLocale(requestLocale));
                    // The Retrofit call is enqueued inside this coroutine; onCreate neither waits
                    // for nor reads its response.
                    EnqueueCallCoroutine sendLocaleTask = new EnqueueCallCoroutine(call, null);
                    // The call starts DEFAULT on emptyContext, the same as the fetch job above.
                    CoroutineStart startMode = CoroutineStart.DEFAULT;
                    CoroutineContext callContext = LaunchedCoroutine.foldCopies(emptyContext, emptyContext, true);
                    CoroutineDispatcher callDispatcher = Dispatchers.getDefault();
                    // The same dispatcher rule as the fetch job applies: Dispatchers.Default is
                    // added only when the context has no interceptor.
                    if (callContext != callDispatcher && callContext.get(ContinuationInterceptor.Key) == null) {
                        callContext = callContext.plus(callDispatcher);
                    }
                    LaunchedCoroutine callJob;
                    if (startMode == CoroutineStart.LAZY) {
                        callJob = new LazyLaunchedCoroutine(callContext, sendLocaleTask);
                    } else {
                        callJob = new StandaloneLaunchedCoroutine(callContext, true);
                    }
                    callJob.start(startMode, callJob, sendLocaleTask);
                }
            }
        }

        navigator.setupNavigationListeners();

        TextView consentTextView = findViewById(IdRes.consentTextView);

        findViewById(IdRes.contactUsTV).setOnClickListener(new NavigationClickListener(navigator, 0));
        consentTextView.setOnClickListener(new ClickHandler(this, 1));
        findViewById(IdRes.notificationIc).setOnClickListener(new NavigationClickListener(navigator, 1));

        // A single response listener is shared by both consent buttons; the agree button passes 0
        // and the disagree button passes 1.
        TrendIndicatorListener consentResponseListener = new TrendIndicatorListener(this, 2);

        androidx.work.impl.model.ConsentDialogState holder = consentState;

        // The dialog has to be stored in holder and given its layout before the lookups below,
        // because they search holder.dialog; onCreate builds the dialog but never calls show().
        Dialog dialog = new Dialog(this);
        holder.dialog = dialog;
        dialog.setContentView(LayoutRes.consent_dialog);
        // Stored in holder so that the click listeners, which receive holder, read and write this
        // same "additional_consent" file.
        SharedPreferences sharedPreferences = this.getSharedPreferences("additional_consent", Context.MODE_PRIVATE);
        holder.sharedPreferences = sharedPreferences;
        TextView agreeText = holder.dialog.findViewById(IdRes.agree_text);
        TextView disagreeText = holder.dialog.findViewById(IdRes.disagree_text);

        TextView consentTextMessage = holder.dialog.findViewById(IdRes.consent_message_text_view);
        // LinkMovementMethod makes link spans in the consent message clickable.
        consentTextMessage.setMovementMethod(LinkMovementMethod.getInstance());
// Set up click listeners for the agree and disagree texts
        agreeText.setOnClickListener(new ConsentClickListener(consentResponseListener, holder, 0));
        disagreeText.setOnClickListener(new ConsentClickListener(consentResponseListener, holder, 1));


        trendIndicator = findViewById(IdRes.arrowImageView);
        sayrafaStateImage = findViewById(IdRes.sayrafaState);
        timeSinceChange = findViewById(IdRes.timeSinceChangeView);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
        OneSignal.promptForPushNotifications(false, null);

        // The external id is the stored user id converted with String.valueOf.
        OneSignal.setExternalUserId(String.valueOf(com.google.firebase.perf.logging.UserPreferencesAccessor.get().getUserId()), null);

        User user = com.google.firebase.perf.logging.UserPreferencesAccessor.get().getUser();
        // When getUser() returns no user, null is passed instead of an email.
        OneSignal.setEmail(user != null ? user.getEmail() : null, null);
        FirebaseApp.initializeApp(this);

        // The two boolean flags are used as Remote Config defaults. The loop turns each value into
        // a string: byte arrays are decoded with the platform charset and anything else goes
        // through toString, so Boolean.TRUE becomes "true".
        HashMap defaults = new HashMap<>();
        defaults.put("remove_ads_allowed_android", Boolean.TRUE);
        defaults.put("show_multiple_ads_per_session", Boolean.FALSE);
        HashMap stringDefaults = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            boolean isBytes = value instanceof byte[];
            String key = (String) entry.getKey();
            if (isBytes) {
                byte[] bytes = (byte[]) value;
                stringDefaults.put(key, new String(bytes));
                continue;
            }
            stringDefaults.put(key, value.toString());
        }
        // If the defaults cannot be turned into JSON, the error is logged and the labeled break
        // skips only the cache write; the fetch below still runs.
        applyDefaults: {
            ConfigContainer defaultsContainer;
            try {
                ConfigContainer.Builder containerBuilder = new ConfigContainer.Builder();
                containerBuilder.configs = new JSONObject(stringDefaults);
                JSONObject configs = containerBuilder.configs;
                Date fetchTime = containerBuilder.fetchTime;
                JSONArray abtExperiments = containerBuilder.abtExperiments;
                JSONObject personalizationMetadata = containerBuilder.personalizationMetadata;
                // Fetch time, experiments and personalization metadata are left at the builder's
                // own initial values; only configs is set.
                defaultsContainer = new ConfigContainer(configs, fetchTime,
                        abtExperiments, personalizationMetadata);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break applyDefaults;
            }
            // Writes the defaults container into the defaults cache and maps the result to a task
            // with no value.
            remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(new VoidResultContinuation());
        }
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        Task configTask = fetchHandler.fetchedConfigsCache.get();
        // The fetch step runs after the cached fetched configs have been read, on the fetch
        // handler's executor, and is given 0L.
        FetchIfCacheExpiredContinuation fetchContinuation = new FetchIfCacheExpiredContinuation(fetchHandler,
                0L);
        // The success listener is registered against this activity, so Play Services removes it
        // when the activity stops; it fires only if the whole chain succeeds.
        configTask.continueWithTask(fetchHandler.executor, fetchContinuation)
                .onSuccessTask(new VoidResultContinuation())
                .addOnSuccessListener(this, new AdPurchaseListener(this));

        //accessing Realtime database from firebase
        FirebaseDatabase database = FirebaseDatabase.getInstance();


        // Reads the whole "sayrafa" collection once; the result goes to a listener built with this
        // activity and 0, and is not live-updated.
        FirebaseFirestore.getInstance().collection("sayrafa").get().addOnCompleteListener(new androidx.core.view.inputmethod.FirebaseTaskListener(this, 0));
        // The four refs are paths under "lbp_to_USD" and must exist before onResume attaches
        // listeners to them.
        buyRef = database.getReference("lbp_to_USD/buy");
        sellRef = database.getReference("lbp_to_USD/sell");
        stateRef = database.getReference("lbp_to_USD/state");
        dateRef = database.getReference("lbp_to_USD/date");

        buyText = findViewById(IdRes.buyTextView);
        sellText = findViewById(IdRes.sellTextView);
        sayrafaText = findViewById(IdRes.sayrafaTextView);

        // Private preferences file; only its editor is kept, in ratesEditor.
        SharedPreferences ratesPrefs = getSharedPreferences("RatesPrefs", MODE_PRIVATE);
        ratesEditor = ratesPrefs.edit();

    }

    /**
     * Only request code 1 is handled: Monedata.initialize runs again and then MarketPlaceActivity
     * starts, and grantResults is not read.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1)
            //>------------------- Initialize Monedata and open Marketplace activity ------------<//
        {
            Monedata.initialize(this, "MONEDATA_APP_KEY", true);
            Intent i = new Intent(getApplicationContext(), MarketPlaceActivity.class);
            startActivity(i);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        // This runs on every resume. Because onPause passes the same instances to removeEventListener, each resume
        // is paired with a pause.
        buyRef.addValueEventListener(buyListener);
        sellRef.addValueEventListener(sellListener);
        stateRef.addValueEventListener(stateListener);
        dateRef.addValueEventListener(dateListener);
        // Only logs the stored "adsRemoved" flag from the "isAdRemoved" file, which reads false
        // when unset; nothing here acts on it.
        Log.d("TAG", "onResume: checkIfPurchased" + (getSharedPreferences("isAdRemoved", MODE_PRIVATE).getBoolean("adsRemoved", false)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.sellRef.removeEventListener(this.sellListener);
        this.buyRef.removeEventListener(this.buyListener);
        this.stateRef.removeEventListener(this.stateListener);
        this.dateRef.removeEventListener(this.dateListener);
    }

    /**
     * The refs were assigned in onCreate, so they are non-null here even though super.onDestroy()
     * has already run.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.sellRef.removeEventListener(this.sellListener);
        this.buyRef.removeEventListener(this.buyListener);
        this.stateRef.removeEventListener(this.stateListener);
        this.dateRef.removeEventListener(this.dateListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.sellRef.removeEventListener(this.sellListener);
        this.buyRef.removeEventListener(this.buyListener);
        this.stateRef.removeEventListener(this.stateListener);
        this.dateRef.removeEventListener(this.dateListener);
    }


}
