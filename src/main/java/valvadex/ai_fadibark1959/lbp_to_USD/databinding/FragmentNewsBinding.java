/*
 * Serves four roles from one set of nine untyped fields, and each constructor loads those fields
 * for a different use. The view constructor and inflate bind the news fragment layout, and inflate
 * stops at the first required child that is missing. The provider constructor feeds get(), which
 * reads every field as a javax.inject.Provider and builds an i. The settings constructor stores
 * the settings collaborators and seeds a default c that loadCachedSettings works next to.
 * buildDeviceInfo needs the public fields set directly to the boxed and String types it casts to.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.databinding;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.core.h;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.s;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.model.o;
import androidx.work.impl.model.StartupRepository;

import valvadex.ai_fadibark1959.lbp_to_USD.IdRes;
import valvadex.ai_fadibark1959.lbp_to_USD.LayoutRes;

import com.google.android.datatransport.runtime.dagger.internal.b;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.k;
import com.google.android.datatransport.runtime.scheduling.persistence.d;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.r;
import com.google.firebase.crashlytics.internal.common.y;
import com.google.firebase.crashlytics.internal.model.e0;
import com.google.firebase.crashlytics.internal.model.z0;
import com.google.firebase.crashlytics.internal.settings.model.c;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Which field holds which value depends on the constructor: arch is the root layout in the view
 * constructor, the context provider in the provider constructor and the Context in the settings
 * constructor.
 */
public final class FragmentNewsBinding implements b {

  // These untyped fields are shared by the view binding, device info, settings and factory roles of this class.
  public Object manufacturer;
  public Object modelClass;
  public Object arch;
  public Object model;
  public Object ram;
  public Object cores;
  public Object diskSpace;
  public Object simulator;
  public Object state;

  /**
   * Leaves every field null, so callers must fill the public fields themselves, as buildDeviceInfo
   * requires.
   */
  public FragmentNewsBinding() {}

  /**
   * root goes to arch and rootLayout to model, and the RecyclerView goes to cores. The five icon
   * views and the LinearLayout go to ram, diskSpace, simulator, state, manufacturer and
   * modelClass, in parameter order.
   */
  public FragmentNewsBinding(ConstraintLayout root, RecyclerView breakingNewsRV, ConstraintLayout rootLayout, TextView iconConverterIV, TextView iconFuelIV, TextView iconHomeIV, TextView iconMarketPlaceIV, TextView iconNewsIV, LinearLayout linearLayout) {
    this.arch = root;
    this.cores = breakingNewsRV;
    this.model = rootLayout;
    this.ram = iconConverterIV;
    this.diskSpace = iconFuelIV;
    this.simulator = iconHomeIV;
    this.state = iconMarketPlaceIV;
    this.manufacturer = iconNewsIV;
    this.modelClass = linearLayout;
  }

  /**
   * Inflates without attaching to viewGroup, then looks up each required child in a fixed order.
   * On the first null lookup, id still holds that child's ID, and the exception names it: if
   * iconFuelIV is absent, the message ends with the resource name of IdRes.iconFuelIV.
   */
  public static FragmentNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(LayoutRes.fragment_news, viewGroup, false);
    int id = IdRes.breakingNewsRV;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (recyclerView != null) {
      // The inflated root must itself be a ConstraintLayout, and it is passed twice, as both root
      // and rootLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) view;
      id = IdRes.iconConverterIV;
      TextView converterIcon = (TextView) ViewBindings.findChildViewById(view, id);
      if (converterIcon != null) {
        id = IdRes.iconFuelIV;
        TextView fuelIcon = (TextView) ViewBindings.findChildViewById(view, id);
        if (fuelIcon != null) {
          id = IdRes.iconHomeIV;
          TextView homeIcon = (TextView) ViewBindings.findChildViewById(view, id);
          if (homeIcon != null) {
            id = IdRes.iconMarketPlaceIV;
            TextView marketIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (marketIcon != null) {
              id = IdRes.iconNewsIV;
              TextView newsIcon = (TextView) ViewBindings.findChildViewById(view, id);
              if (newsIcon != null) {
                id = IdRes.linearLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                  return new FragmentNewsBinding(constraintLayout, recyclerView, constraintLayout, converterIcon, fuelIcon, homeIcon, marketIcon, newsIcon, linearLayout);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Every field, including state and manufacturer, which the provider constructor fills on its
   * own, must hold a javax.inject.Provider, or its cast throws ClassCastException. Each call asks
   * every provider again before passing the nine values to the i constructor.
   */
  @Override // com.google.android.datatransport.runtime.dagger.internal.b
  public final Object get() {
    Context context = (Context) ((javax.inject.Provider) this.arch).get();
    com.google.android.datatransport.runtime.backends.f backendRegistry = (com.google.android.datatransport.runtime.backends.f) ((javax.inject.Provider) this.model).get();
    d eventStore = (d) ((javax.inject.Provider) this.cores).get();
    k workScheduler = (k) ((javax.inject.Provider) this.ram).get();
    Executor executor = (Executor) ((javax.inject.Provider) this.diskSpace).get();
    com.google.android.datatransport.runtime.synchronization.c guard = (com.google.android.datatransport.runtime.synchronization.c) ((javax.inject.Provider) this.simulator).get();
    com.google.android.datatransport.runtime.time.a clock = (com.google.android.datatransport.runtime.time.a) ((javax.inject.Provider) this.state).get();
    com.google.android.datatransport.runtime.time.a uptimeClock = (com.google.android.datatransport.runtime.time.a) ((javax.inject.Provider) this.manufacturer).get();
    com.google.android.datatransport.runtime.scheduling.persistence.c metricsStore = (com.google.android.datatransport.runtime.scheduling.persistence.c) ((javax.inject.Provider) this.modelClass).get();
    return new i(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, metricsStore);
  }

  /**
   * Takes no providers for state and manufacturer and fills them from z0.q and
   * com.google.firestore.v1.s.l_2. workSchedulerProvider is typed o but lands in ram, which get()
   * reads as a provider.
   */
  public FragmentNewsBinding(javax.inject.Provider contextProvider, javax.inject.Provider backendRegistryProvider, javax.inject.Provider eventStoreProvider, o workSchedulerProvider, javax.inject.Provider executorProvider, javax.inject.Provider guardProvider, javax.inject.Provider metricsStoreProvider) {
    this.arch = contextProvider;
    this.model = backendRegistryProvider;
    this.state = z0.q;
    this.cores = eventStoreProvider;
    this.ram = workSchedulerProvider;
    this.diskSpace = executorProvider;
    this.simulator = guardProvider;
    this.manufacturer = com.google.firestore.v1.s.l_2;
    this.modelClass = metricsStoreProvider;
  }

  /**
   * Returns the cached c only when h.b(2, cacheBehavior) is false, the cache in diskSpace yields
   * JSON, the parser in cores accepts it and the entry has not expired. Every other path returns
   * null, including an exception thrown while reading or parsing.
   */
  public final c loadCachedSettings(int cacheBehavior) {
    if (!h.b(2, cacheBehavior)) {
      try {
        JSONObject settingsJson = ((com.google.android.material.button.e) this.diskSpace).A();
        if (settingsJson == null) {
          if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
          }
          return null;
        }
        c settings = ((com.google.android.material.button.e) this.cores).z(settingsJson);
        if (settings == null) {
          Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
          return null;
        }
        // The raw JSON is logged before the expiry check, so expired entries are logged too.
        logSettings("Loaded cached settings: ", settingsJson);
        ((y) this.ram).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Expiry is not checked when h.b(3, cacheBehavior) holds. Otherwise, d = 1000 with now =
        // 2000 gives null, while d = 5000 returns the settings.
        if (!h.b(3, cacheBehavior) && (settings.d < currentTimeMillis)) {
          if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
          }
          return null;
        }
        try {
          if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
          }
          return settings;
        } catch (Exception e) {
          Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
          return settings;
        }
      } catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
        return null;
      }
    }
    return null;
  }

  /**
   * The parser goes to cores, the cache to diskSpace and the time source to ram, which is where
   * loadCachedSettings reads them. manufacturer becomes an AtomicReference holding the current c,
   * and modelClass becomes one holding a new TaskCompletionSource.
   */
  public FragmentNewsBinding(Context context, com.google.firebase.crashlytics.internal.settings.model.d settingsRequest, y timeProvider, com.google.android.material.button.e settingsParser, com.google.android.material.button.e settingsCache, StartupRepository settingsSource, r collectionArbiter) {
    this.manufacturer = new AtomicReference();
    this.modelClass = new AtomicReference(new TaskCompletionSource());
    this.arch = context;
    this.model = settingsRequest;
    this.ram = timeProvider;
    this.cores = settingsParser;
    this.diskSpace = settingsCache;
    this.simulator = settingsSource;
    this.state = collectionArbiter;
    AtomicReference settingsRef = (AtomicReference) this.manufacturer;
    // Default settings built from an empty JSON object.
    JSONObject defaults = new JSONObject();
    // With no keys present, each opt call returns its fallback: 8 custom exception events,
    // collect_reports true and collect_anrs false.
    int maxCustomExceptionEvents = defaults.optInt("max_custom_exception_events", 8);
    s sessionData = new s(maxCustomExceptionEvents, 4, 0);
    boolean collectReports = defaults.optBoolean("collect_reports", true);
    boolean collectAnrs = defaults.optBoolean("collect_anrs", false);
    com.google.firebase.crashlytics.internal.settings.model.b featureFlags = new com.google.firebase.crashlytics.internal.settings.model.b(collectReports, collectAnrs);
    // expires_at is absent, so expiry is one hour ahead: if now is 1,000,000 ms, expiresAt is
    // 4,600,000.
    long expiresAt = defaults.has("expires_at") ? defaults.optLong("expires_at") : System.currentTimeMillis() + 3600000L;
    settingsRef.set(new c(expiresAt, null, sessionData, featureFlags));
  }

  /**
   * Checks all nine fields in a fixed order and builds an e0 only when none is null; otherwise it
   * throws once, naming every missing field. With model and ram unset, the message is "Missing
   * required properties: model ram". A field holding another type throws ClassCastException at its
   * cast.
   */
  public final e0 buildDeviceInfo() {
    // missing starts as " arch" or as empty, so it is still empty at the end only if every field
    // was set.
    String missing = (Integer) this.arch == null ? " arch" : "";
    if (((String) this.model) == null) {
      missing = missing.concat(" model");
    }
    if (((Integer) this.cores) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " cores");
    }
    if (((Long) this.ram) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " ram");
    }
    if (((Long) this.diskSpace) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " diskSpace");
    }
    if (((Boolean) this.simulator) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " simulator");
    }
    if (((Integer) this.state) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " state");
    }
    if (((String) this.manufacturer) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " manufacturer");
    }
    if (((String) this.modelClass) == null) {
      missing = android.support.v4.media.SpecialEffectsUtils.concat(missing, " modelClass");
    }
    if (missing.isEmpty()) {
      return new e0((Integer) this.arch, (String) this.model, (Integer) this.cores, (Long) this.ram, (Long) this.diskSpace, (Boolean) this.simulator, (Integer) this.state, (String) this.manufacturer, (String) this.modelClass);
    }
    throw new IllegalStateException("Missing required properties:".concat(missing));
  }

  /**
   * The message is built before the log level is checked, so the string is made even when DEBUG
   * logging for FirebaseCrashlytics is off.
   */
  public static void logSettings(String prefix, JSONObject json) {
    StringBuilder builder = h.d(prefix);
    builder.append(json.toString());
    String text = builder.toString();
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", text, null);
    }
  }
}
