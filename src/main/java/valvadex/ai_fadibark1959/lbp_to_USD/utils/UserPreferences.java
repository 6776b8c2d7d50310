/*
 * Wraps the app's SharedPreferences files "user", "news" and "cities", storing the user, liked
 * comment ids and the city list as Gson JSON. Each access looks up the Context through the static
 * weak reference contextRef, which has to be set before use. When it is unset or cleared, readers
 * fall back to a default, saveUser and setLocale throw, and insertCitiesList, addCity and
 * setNewsNotifications write nothing. The single instance is built lazily by the ServiceFactory
 * supplier.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.utils;

import android.content.Context;
import android.content.SharedPreferences;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory;
import valvadex.ai_fadibark1959.lbp_to_USD.models.User;
import valvadex.ai_fadibark1959.lbp_to_USD.models.api.City;

import com.google.gson.Gson;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserPreferences {

    /**
     * The factory runs once, on the first getValue, and initialising instance triggers that call
     * when the class loads.
     */
    public static final kotlin.Lazy lazyAppState = LazyKt.lazy(ServiceFactory.userPreferencesFactory);

    /** The one instance, the value of lazyAppState. */
    public static final UserPreferences instance = (UserPreferences) lazyAppState.getValue();

    public final Gson gson = new Gson();

    /**
     * A weak reference does not keep the Context from being collected, so every method must handle
     * a cleared reference.
     */
    public static WeakReference<Context> contextRef;

    public static WeakReference adRequestRef;

    /**
     * @return the stored auth token, or an empty string if none is stored
     */
    public static String getToken() {
        SharedPreferences sharedPreferences;
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            // The token lives in the "user" file next to the user JSON, the locale and the liked
            // comments.
            sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        // A stored token that is missing, or no Context, comes back as the empty string.
        return String.valueOf(sharedPreferences != null ? sharedPreferences.getString("token", "") : "");
    }

    /**
     * @param enabled true if the user wants notifications, false otherwise
     */
    public static void setNewsNotifications(boolean enabled) {
        SharedPreferences.Editor editor;
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            // Notification settings are kept in their own "news" file rather than in "user".
            SharedPreferences sharedPreferences = context.getSharedPreferences("news", Context.MODE_PRIVATE);
            editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        } else {
            editor = null;
        }
        if (editor != null) {
            SharedPreferences.Editor editor2 = editor.putBoolean("newsNotifications", enabled);
            if (editor2 != null) {
                // apply updates the in-memory values at once and writes them to disk
                // asynchronously.
                editor2.apply();
            }
        }
    }

    /**
     * @return the stored user, or null if none is stored
     */
    public final User getUser() {
        SharedPreferences sharedPreferences;
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        // Without a Context or stored JSON, Gson receives null and returns null, so the caller
        // gets no user.
        return gson.fromJson(sharedPreferences != null ? sharedPreferences.getString("user", null) : null, User.class);
    }

    /**
     * @param user the user to save
     */
    public final void saveUser(User user) {
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null) {
            context = (Context) weakReference.get();
        } else {
            context = null;
        }
        // Unlike the readers, this throws a NullPointerException when the Context is unset or
        // cleared.
        Intrinsics.checkNotNull(context);
        context.getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit()
                .putString("user", gson.toJson(user))
                .apply();
    }

    /**
     * @return current user's ID, or null if no user is stored
     */
    public final Integer getUserId() {
        User user = getUser();
        // Null comes only from getUser finding no stored or readable user.
        return user != null ? Integer.valueOf(user.getUser_id()) : null;
    }

    /**
     * @param commentId the comment to look up
     * @return true if the comment is liked, false otherwise
     */
    public final boolean isCommentLiked(Integer commentId) {
        SharedPreferences sharedPreferences;
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        String string = sharedPreferences != null ? sharedPreferences.getString("likedComments", null) : null;
        // This type object gives Gson the list's generic element type.
        Type type = (new IsCommentLikedListType()).getType();
        List list = gson.fromJson(string, type);
        if (list == null) {
            list = new ArrayList();
        }
        // With no stored list, nothing counts as liked, so every id gives false.
        return list.contains(commentId);
    }

    /**
     * @param locale the locale to save
     */
    public final void setLocale(String locale) {
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null) {
            context = (Context) weakReference.get();
        } else {
            context = null;
        }
        Intrinsics.checkNotNull(context);
        context.getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit()
                .putString("locale", locale)
                .apply();
    }

    /**
     * Returns the stored cities, or a single "City" placeholder when nothing is stored. It then
     * puts "Any City" at index 0 when that entry is missing and wanted, or removes the first entry
     * when "Any City" is present but excluded.
     */
    public final List<City> getCities(boolean excludeAnyCity) {
        SharedPreferences sharedPreferences;
        Context context;
        WeakReference weakReference = contextRef;
        if (weakReference != null && (context = (Context) weakReference.get()) != null) {
            sharedPreferences = context.getSharedPreferences("cities", Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        String string = sharedPreferences != null ? sharedPreferences.getString("cities", null) : null;
        Type type = (new GetCitiesListType()).getType();
        List<City> list = gson.fromJson(string, type);
        if (list == null) {
            // arrayListOf gives a mutable list, so the later add or remove at index 0 works.
            list = kotlin.collections.CollectionsKt.arrayListOf(new City("City", null, null));
        }
        List list2 = list;
        Iterable iterable = list2;
        // whether the list already holds the "Any City" entry
        boolean hasAnyCity = false;
        // The loop stops at the first entry named "Any City", and an empty list leaves hasAnyCity
        // false.
        if ((!(iterable instanceof Collection)) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            boolean matches = false;
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                matches = Intrinsics.areEqual(((City) iterator.next()).getName(), "Any City");
            } while (!matches);
            hasAnyCity = matches;
        }
        // For example, stored [Tyre] with excludeAnyCity false becomes [Any City, Tyre], and
        // stored [Any City, Tyre] with true becomes [Tyre].
        if (!hasAnyCity && !excludeAnyCity) {
            // The change is not saved back, since each call parses a fresh list from storage.
            list2.add(0, new City("Any City", null, null));
        } else if (hasAnyCity && excludeAnyCity) {
            list2.remove(0);
        }
        return list2;
    }

    /**
     * Stores the city list as Gson JSON in the "cities" file, where getCities reads it.
     */
    public final void insertCitiesList(List<City> cities) {
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        // Without a Context nothing is written and the call simply returns.
        if (context == null) {
            return;
        }
        Type type = (new InsertCitiesListType()).getType();
        // The whole list replaces the previous JSON, so this overwrites rather than merges.
        context.getSharedPreferences("cities", Context.MODE_PRIVATE).edit().putString("cities", gson.toJson(cities, type)).apply();
    }

    /**
     * Adds a city to the stored list.
     */
    public final void addCity(City city) {
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        String stored = context != null ? context.getSharedPreferences("cities", Context.MODE_PRIVATE).getString("cities", null) : null;
        // A missing or unreadable stored list starts a new empty one, and the copy is mutable
        // before the append.
        List<City> cities = gson.fromJson(stored, (new GetCitiesListType()).getType());
        List<City> updated = cities != null ? new ArrayList<>(cities) : new ArrayList<>();
        updated.add(city);
        // The full list is written back with the new city last, and no duplicate check is made.
        insertCitiesList(updated);
    }
}
