/*
 * Builds its service clients at construction. The marketplace API comes at once from
 * ServiceFactory(15), and the users API only when usersApi is first read, through the factory
 * chosen by index. getPreferences goes through UserPreferencesAccessor, so every instance gets the
 * same preferences object.
 */
package androidx.work.impl.model;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.PostService;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The app's repository for the start-up work: the marketplace API (cities), the users API held
 * lazily, and the preferences.
 */
public final class StartupRepository {
    public final int index;
    public final PostService marketplaceApi;
    public final kotlin.Lazy usersApi;

    public StartupRepository(int index) {
        this.index = index;
        this.marketplaceApi = (PostService) new ServiceFactory(15).invoke();
        this.usersApi = kotlin.LazyKt.lazy(new ServiceFactory(index));
    }

    public final UserPreferences getPreferences() {
        return com.google.firebase.perf.logging.UserPreferencesAccessor.get();
    }
}
