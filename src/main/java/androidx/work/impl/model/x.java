package androidx.work.impl.model;

import valvadex.ai_fadibark1959.lbp_to_USD.activities.ServiceFactory;
import valvadex.ai_fadibark1959.lbp_to_USD.networking.PostService;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.UserPreferences;

/**
 * The app's repository for the start-up work: the marketplace API (cities), the users API held
 * lazily in c, and E() the preferences.
 */
public final class x {
    public final int index;
    public final PostService marketplaceApi;
    public final kotlin.c c;

    public x(int index) {
        this.index = index;
        this.marketplaceApi = (PostService) new ServiceFactory(15).invoke();
        this.c = new kotlin.c(new ServiceFactory(index));
    }

    public final UserPreferences E() {
        return com.google.firebase.perf.logging.b.l();
    }
}
